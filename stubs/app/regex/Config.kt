// Stand-in for the configuration that a ConfigChecker is asked about.
package app.regex

class Config
