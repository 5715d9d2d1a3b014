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
		return new WDNFCDonnee(state.owner.message.records.remove(_idx));
	}

	@Override
	public void add(int _idx, WDNFCDonnee _elem) {
		if (state.owner.message.records == null) {
			state.owner.message.records = new LinkedList<>();
		}
		state.owner.message.records.add(_idx, _elem.getRecord());
	}

	@Override
	public WDNFCDonnee get(int _idx) {
		return new WDNFCDonnee(state.owner.message.records.get(_idx));
	}

	@Override
	public int size() {
		return (state.owner.message.records != null) ? state.owner.message.records.size() : 0;
	}
}
