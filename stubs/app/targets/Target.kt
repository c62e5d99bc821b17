// Stand-in for a rules target (kept under app/targets/: a folder named target/ is git-ignored).
package app.target

interface Target
