package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.util.DeviceInfo;

public class LogHelper
{
	static void log(final String message)
	{
		DeviceInfo.log(message,3);
	}

	static boolean isEnabled()
	{
		return false;
	}

	static void close()
	{
	}

	static void reset()
	{
	}
}
