/*
 * Null-safe emptiness checks in which null always counts as empty. Strings and arrays are checked
 * by length, and collections and maps by isEmpty. Negated forms exist only for CharSequence and
 * Collection.
 */
package com.qualatec.util;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    public static boolean isNull(Object object){
        return object==null;
    }

    public static boolean isNotNull(Object object){
        return !isNull(object);
    }

    /**
     * A string of only spaces is not empty here, because only length zero counts.
     */
    public static boolean isEmpty(CharSequence charSequence){
        return isNull(charSequence) || charSequence.length()==0;
    }

    public static boolean isEmpty(Object[] objects){
        return isNull(objects) || objects.length==0;
    }

    public static boolean isEmpty(Collection<?> collection){
        return isNull(collection) || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?,?> map){
        return isNull(map) || map.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence charSequence){
        return !isEmpty(charSequence);
    }

    public static boolean isNotEmpty(Collection<?> collection){
        return !isEmpty(collection);
    }
}
