// Stand-in for the media session service factory a module factory creates.
package sessionservice

class SessionServiceFactory
