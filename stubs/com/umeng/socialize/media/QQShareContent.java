// Stand-in for the UMeng share SDK: QQ share content.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
