/*
 * Callbacks a panel uses to close itself or send command key-value pairs.
 */
package com.welbefen.electrical.control;

import java.util.HashMap;

interface DelegateListener {
    void onClose();
    void onCommand(HashMap<String ,String> commandData);
}
