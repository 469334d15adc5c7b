package com.qualatec.iyaya.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Exposes the public static methods of a bridge class to page scripts as window[namespace].
 * A script call goes through prompt() as JSON {"method","args"}; the method gets the WebView
 * first, then the arguments, and its result comes back as the prompt's value.
 */
public class BridgeChromeClient extends WebChromeClient {

    private static final String CALL_PREFIX = "bridge:";

    private final String namespace;
    private final Class bridgeClass;

    public BridgeChromeClient(String namespace, Class bridgeInterface) {
        this.namespace = namespace;
        this.bridgeClass = bridgeInterface;
    }

    /**
     * Script that defines the namespace object with one function per bridge method.
     */
    String buildScript() {
        StringBuilder js = new StringBuilder("javascript:(function(){var b=window.").append(namespace).append("={};");
        for (Method method : bridgeClass.getMethods()) {
            if (Modifier.isStatic(method.getModifiers())) {
                js.append("b.").append(method.getName()).append("=function(){return prompt('")
                        .append(CALL_PREFIX).append("'+JSON.stringify({method:'").append(method.getName())
                        .append("',args:Array.prototype.slice.call(arguments)}));};");
            }
        }
        return js.append("})()").toString();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            view.loadUrl(buildScript());
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (message == null || !message.startsWith(CALL_PREFIX)) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        Object value = call(view, message.substring(CALL_PREFIX.length()));
        result.confirm(value == null ? "" : String.valueOf(value));
        return true;
    }

    /**
     * Runs the named static method whose arity matches; returns null when none does.
     */
    Object call(WebView view, String json) {
        try {
            JSONObject call = new JSONObject(json);
            String name = call.getString("method");
            JSONArray args = call.optJSONArray("args");
            int count = args == null ? 0 : args.length();
            for (Method method : bridgeClass.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!Modifier.isStatic(method.getModifiers()) || !method.getName().equals(name)
                        || types.length != count + 1) {
                    continue;
                }
                Object[] values = new Object[count + 1];
                values[0] = view;
                for (int i = 0; i < count; i++) {
                    Object arg = args.get(i);
                    values[i + 1] = arg instanceof Number ? toNumber((Number) arg, types[i + 1]) : arg;
                }
                return method.invoke(null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Object toNumber(Number n, Class<?> type) {
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == String.class) return n.toString();
        return n;
    }
}
