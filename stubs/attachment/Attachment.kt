// Stand-in for an attachable target (a player attached to a component).
package attachment

interface Attachment
