package fr.pcsoft.wdjava.ui.progress.style;

interface SvgIdConsumer
{
	void setId(String pId);
}
