package com.lanravex.pmobile_UFC_client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.InputStream;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
	@Test
	public void applicationNameAndWsdlShipWithTheApp() throws Exception
	{
		Context ctx = RuntimeEnvironment.getApplication();
		assertEquals("Banque Mobile", ctx.getString(R.string.app_name));
		try (InputStream in = ctx.getResources().openRawResource(R.raw.p_mobilewebservice_3))
		{
			String wsdl = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			assertTrue(wsdl.contains("definitions"));
		}
	}
}
