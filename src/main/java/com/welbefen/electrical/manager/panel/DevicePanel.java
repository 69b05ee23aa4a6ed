/*
 * Contract for a device editing panel: load a device for a family, then save its name.
 */
package com.welbefen.electrical.manager.panel;

import com.welbefen.electrical.model.Device;

public interface DevicePanel
{
	void loadDevice(int familyId, Device device);
	void saveName(String name);
}
