// Stand-in for the UMeng share SDK: anything that can be shared.
package com.umeng.socialize.media;

public interface UMediaObject {
}
