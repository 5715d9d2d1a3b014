// Stand-in for one of InputMask's transforms (missing from the first commit).
package fr.pcsoft.wdjava.ui.mask;

class UrlTransform extends PassThroughFilter {
	UrlTransform(InputMask owner) {
	}
}
