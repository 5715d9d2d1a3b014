// Stand-in for the runtime's access to the running code's context (missing from the first commit).
package fr.pcsoft.wdjava.core.context;

/** One WDContexte per thread: what the running WL code is (MoiMême, MaFenêtre). */
public final class WDAppelContexte {
	private static final ThreadLocal<WDContexte> contextes = ThreadLocal.withInitial(WDContexte::new);

	public static WDContexte getContexte() {
		return contextes.get();
	}
}
