package com.qualatec.iyaya.jsbridge;

/**
 * Host side of the page bridge, seen by page scripts as "HostApp" (BridgeChromeClient): its
 * public static methods, each taking the WebView first, are what a page can call. The app's
 * code names none, so none is written here.
 */
public class HostBridge {
}
