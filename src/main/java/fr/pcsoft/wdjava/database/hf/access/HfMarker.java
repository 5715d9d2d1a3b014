package fr.pcsoft.wdjava.database.hf.access;

public interface HfMarker
{	
	// Marker
}
