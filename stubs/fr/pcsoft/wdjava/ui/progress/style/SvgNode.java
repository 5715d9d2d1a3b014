// Stand-in for the runtime's SVG tree node (missing from the first commit).
package fr.pcsoft.wdjava.ui.progress.style;

/** Anything a group holds. */
interface SvgNode {
}
