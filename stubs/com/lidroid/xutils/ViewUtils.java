// Stand-in for the xUtils view injection: fills @ViewInject fields and binds @OnClick methods by reflection.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(View view) {
        inject(view, view);
    }

    /** Looks the ids up under root, for the annotated members of handler's class and its app superclasses. */
    public static void inject(final Object handler, View root) {
        for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            // This stub handles only @ViewInject fields and @OnClick methods. xUtils also injects
            // @ResInject resources and binds its other event annotations, such as @OnLongClick.
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                View view = inject == null ? null : root.findViewById(inject.value());
                if (view != null) {
                    try {
                        field.setAccessible(true);
                        field.set(handler, view);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            for (final Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : onClick.value()) {
                    View view = root.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                invoke(method, handler, v);
                            }
                        });
                    }
                }
            }
        }
    }

    private static void invoke(Method method, Object handler, View v) {
        try {
            method.invoke(handler, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }
}
