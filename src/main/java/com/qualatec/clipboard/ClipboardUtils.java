/*
 * Copies text to and reads text from the system clipboard, using the android.content clipboard on
 * Honeycomb and later and the older android.text one below it. Both getters fetch the same system
 * service again on each call and cast it to the class that API level expects.
 */
package com.qualatec.clipboard;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;

import com.qualatec.common.AppContext;

public class ClipboardUtils {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void copyText(String text){
        // Without a clipboard service, the copy is dropped silently.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
            if(getClipboard()!=null){
                getClipboard().setText(text);
            }
        }else{
            if(getLegacyClipboard()!=null){
                getLegacyClipboard().setText(text);
            }
        }
    }

    /** @return the clipboard text, or an empty string when there is none */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CharSequence getClipboardText(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if(getClipboard()!=null){
                CharSequence text = getClipboard().getText();
                if(text!=null){
                    return text;
                }
            }
        }else{
            if(getLegacyClipboard()!=null){
                CharSequence text = getLegacyClipboard().getText();
                if(text!=null){
                    return text;
                }
            }
        }
        // Reached when the service is missing or holds no text, so callers never get null.
        return "";
    }

    @SuppressWarnings("deprecation")
    public static ClipboardManager getLegacyClipboard(){
        return (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static android.content.ClipboardManager getClipboard() {
        return (android.content.ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
