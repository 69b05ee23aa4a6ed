/*
 * Picks the editing panel from the device type DeviceCatalog gives for the code: 2 is scene, 3
 * infrared, 4 wired. Any other type returns null, which callers must check.
 */
package com.welbefen.electrical.manager.panel;

import android.app.Activity;
import android.widget.LinearLayout;

import com.welbefen.electrical.DeviceCatalog;

public class PanelFactory
{
	public static DevicePanel createPanel(Activity activity, LinearLayout container, String deviceCode)
	{
		int type = DeviceCatalog.getDeviceType(deviceCode);
		switch (type)
		{
			case 2:
				return new ScenePanel(activity, container);
			case 3:
				return new InfraredPanel(activity, container);
			case 4:
				return new WiredPanel(activity, container);
		}
		return null;
	}
}
