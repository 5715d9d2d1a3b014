package fr.pcsoft.wdjava.nfc;

import java.util.AbstractList;
import java.util.LinkedList;

class DonneeList extends AbstractList<WDNFCDonnee> {

	final NfcState state;

	DonneeList(NfcState parent) {
		super();
		state = parent;
	}

	@Override
	public WDNFCDonnee remove(int _idx) {
		return new WDNFCDonnee(state.tag.tagData.records.remove(_idx));
	}

	@Override
	public void add(int _idx, WDNFCDonnee _elem) {
		if (state.tag.tagData.records == null) {
			state.tag.tagData.records = new LinkedList<>();
		}
		state.tag.tagData.records.add(_idx, _elem.getRecord());
	}

	@Override
	public WDNFCDonnee get(int _idx) {
		return new WDNFCDonnee(state.tag.tagData.records.get(_idx));
	}

	@Override
	public int size() {
		return (state.tag.tagData.records != null) ? state.tag.tagData.records.size() : 0;
	}
}
