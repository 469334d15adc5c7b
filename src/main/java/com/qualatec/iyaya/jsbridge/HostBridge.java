package com.qualatec.iyaya.jsbridge;

/**
 * Host side of the page bridge, given to page scripts as "HostApp" (BridgeChromeClient). The
 * app's code names no method of it, so none is written here.
 */
public class HostBridge {
}
