// Stand-in for one of InputMask's transforms (missing from the first commit).
package fr.pcsoft.wdjava.ui.mask;

class ListTransform extends PassThroughFilter {
	ListTransform(InputMask owner) {
	}
}
