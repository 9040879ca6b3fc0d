/*
 * Android entry activity whose behavior all comes from Capacitor's BridgeActivity.
 */
package uz.anjan.toshkentsavdo;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
