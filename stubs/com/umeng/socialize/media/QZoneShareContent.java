// Stand-in for the UMeng share SDK: QZone share content.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
