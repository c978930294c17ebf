// Stand-in for Cloud Firestore's object mapping (no served package has firebase-firestore): turns the
// app's Kotlin/Java model objects into stored maps and stored maps back into model objects, by
// reflection over public fields and bean getters/setters (Kotlin properties), honouring @Exclude,
// @PropertyName and widening numbers. Stored values are Long, Double, String, Boolean, Timestamp,
// DocumentReference, List and Map<String, Object> (or null).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.*;
import java.util.*;

/**
 * Mirrors Cloud Firestore's class mapping through toStored, convert and toObject, with bean
 * descriptions cached per class; it accepts several inputs that Cloud Firestore rejects, as noted
 * below.
 */
final class Mapper {
    private Mapper() {}

    /** Any app value -> stored value (numbers widened, objects to maps). */
    static Object toStored(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Timestamp
                || v instanceof DocumentReference) return v;
        // Short and Byte are widened to Long here; Cloud Firestore rejects numbers of those types
        // when serializing.
        if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte)
            return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        // Characters become one-letter strings here, whereas Cloud Firestore refuses to serialize
        // Characters.
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            // Keys are turned into strings with String.valueOf; Cloud Firestore throws on maps
            // whose keys are not strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put(String.valueOf(e.getKey()), toStored(e.getValue()));
            return out;
        }
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(toStored(o));
            return out;
        }
        // Arrays are stored as lists here; Cloud Firestore refuses to serialize arrays and asks
        // for lists instead.
        if (v.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(v); i++) out.add(toStored(Array.get(v, i)));
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Method> e : beanOf(v.getClass()).getters.entrySet()) {
            try {
                out.put(e.getKey(), toStored(e.getValue().invoke(v)));
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not serialize " + v.getClass().getName() + "." + e.getKey(), ex);
            }
        }
        for (Field f : v.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())
                    || f.isAnnotationPresent(Exclude.class)) continue;
            String name = nameOf(f.getName(), f.getAnnotation(PropertyName.class));
            if (out.containsKey(name)) continue;
            try { out.put(name, toStored(f.get(v))); } catch (IllegalAccessException ignored) { }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toStoredMap(Object v) {
        Object m = toStored(v);
        if (!(m instanceof Map)) throw new IllegalArgumentException("Invalid data. Data must be a Map or a custom object, but it was " + v);
        return (Map<String, Object>) m;
    }

    /** Stored value -> value of the given (generic) Java type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object v, Type type) {
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        if (type instanceof TypeVariable) type = Object.class;
        Class<?> raw = rawOf(type);
        if (v == null) return null;
        if (raw == Object.class) return v;
        if (raw.isPrimitive()) raw = boxed(raw);
        if (raw.isInstance(v) && !(v instanceof Map) && !(v instanceof List)) return v;
        if (v instanceof Number) {
            Number n = (Number) v;
            // intValue wraps silently, so a stored Long of 3000000000 becomes the negative int
            // -1294967296; Cloud Firestore throws for values outside the 32-bit range.
            if (raw == Integer.class) return n.intValue();
            if (raw == Long.class) return n.longValue();
            if (raw == Double.class) return n.doubleValue();
            if (raw == Float.class) return n.floatValue();
            // Short and Byte targets are filled by narrowing; Cloud Firestore refuses to
            // deserialize into short or byte.
            if (raw == Short.class) return n.shortValue();
            if (raw == Byte.class) return n.byteValue();
            if (raw == Number.class) return n;
        }
        if (v instanceof Timestamp && raw == Date.class) return ((Timestamp) v).toDate();
        if (v instanceof String && raw.isEnum()) return Enum.valueOf((Class) raw, (String) v);
        // Lists are converted into arrays here, which Cloud Firestore does not support.
        if (v instanceof List && (Collection.class.isAssignableFrom(raw) || raw.isArray())) {
            Type el = raw.isArray() ? raw.getComponentType() : typeArg(type, 0);
            Collection<Object> out = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
            for (Object o : (List<?>) v) out.add(convert(o, el));
            if (!raw.isArray()) return out;
            Object arr = Array.newInstance(raw.getComponentType(), out.size());
            int i = 0;
            for (Object o : out) Array.set(arr, i++, o);
            return arr;
        }
        if (v instanceof Map && Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), convert(e.getValue(), typeArg(type, 1)));
            return out;
        }
        if (v instanceof Map && !raw.isInterface() && !raw.getName().startsWith("java.")) return toObject((Map<String, Object>) v, raw);
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + v.getClass().getName() + " to " + type.getTypeName());
    }

    /** Stored map -> new instance of cls (which needs a no-argument constructor). */
    static <T> T toObject(Map<String, Object> data, Class<T> cls) {
        T obj;
        try {
            Constructor<T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            obj = c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName()
                    + " does not define a no-argument constructor.", e);
        }
        Bean bean = beanOf(cls);
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String key = e.getKey();
            Object v = e.getValue();
            try {
                Method setter = bean.setters.get(key);
                if (setter != null) {
                    Type t = setter.getGenericParameterTypes()[0];
                    if (v != null || !rawOf(t).isPrimitive()) setter.invoke(obj, convert(v, t));
                    continue;
                }
                Field f = bean.fields.get(key);
                if (f == null) f = bean.fields.get("is" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (f != null && (v != null || !f.getType().isPrimitive())) f.set(obj, convert(v, f.getGenericType()));
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            } catch (InvocationTargetException ex) {
                throw new RuntimeException("Could not deserialize object. Setting " + key + " on " + cls.getName() + " failed", ex.getCause());
            }
        }
        return obj;
    }

    // ---- bean description ----

    private static final class Bean {
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new HashMap<>();
    }

    private static final Map<Class<?>, Bean> BEANS = new HashMap<>();

    private static synchronized Bean beanOf(Class<?> cls) {
        Bean b = BEANS.get(cls);
        if (b != null) return b;
        b = new Bean();
        Set<String> excluded = new HashSet<>();
        Map<String, Field> declared = new HashMap<>(); // Kotlin property (field) names
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || declared.containsKey(f.getName())) continue;
                declared.put(f.getName(), f);
                if (f.isAnnotationPresent(Exclude.class)) excluded.add(f.getName());
            }
        }
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class || m.isBridge()) continue;
            String n = m.getName();
            int params = m.getParameterCount();
            boolean getter = params == 0 && m.getReturnType() != void.class
                    && ((n.startsWith("get") && n.length() > 3)
                    || (n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)));
            boolean setter = params == 1 && n.startsWith("set") && n.length() > 3;
            if (!getter && !setter) continue;
            String stripped = n.substring(n.startsWith("is") ? 2 : 3);
            String field = fieldFor(declared, stripped, n);
            if (m.isAnnotationPresent(Exclude.class) || (field != null && excluded.contains(field))) continue;
            String name = nameOf(field != null ? field : Character.toLowerCase(stripped.charAt(0)) + stripped.substring(1),
                    m.getAnnotation(PropertyName.class));
            if (getter) b.getters.put(name, m); else b.setters.put(name, m);
        }
        for (Field f : declared.values()) {
            if (excluded.contains(f.getName())) continue;
            try { f.setAccessible(true); } catch (RuntimeException e) { continue; }
            b.fields.put(nameOf(f.getName(), f.getAnnotation(PropertyName.class)), f);
        }
        BEANS.put(cls, b);
        return b;
    }

    /** The Kotlin property field behind getX/isX/setX, if there is one. */
    private static String fieldFor(Map<String, Field> declared, String stripped, String method) {
        if (method.startsWith("is") && declared.containsKey(method)) return method;
        if (method.startsWith("set") && declared.containsKey("is" + stripped)) return "is" + stripped;
        for (String f : declared.keySet()) if (f.equalsIgnoreCase(stripped)) return f;
        return null;
    }

    private static String nameOf(String name, PropertyName pn) {
        return pn != null ? pn.value() : name;
    }

    private static Class<?> rawOf(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof GenericArrayType) return Array.newInstance(rawOf(((GenericArrayType) t).getGenericComponentType()), 0).getClass();
        return Object.class;
    }

    private static Type typeArg(Type t, int i) {
        if (t instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            if (args.length > i) return args[i];
        }
        return Object.class;
    }

    private static Class<?> boxed(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == double.class) return Double.class;
        if (p == float.class) return Float.class;
        if (p == boolean.class) return Boolean.class;
        if (p == short.class) return Short.class;
        if (p == byte.class) return Byte.class;
        return Character.class;
    }

    // ---- value comparison, as queries order and match values ----

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 5;
        if (v instanceof List) return 6;
        return 7;
    }

    static boolean sameKind(Object a, Object b) {
        return rank(a) == rank(b);
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 0: return 0;
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // Double.compare puts NaN above every number, whereas Firestore orders NaN before
                // all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 4: return ((String) a).compareTo((String) b);
            case 5: return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 6: {
                List<Object> la = (List<Object>) a, lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Map<String, Object> ma = (Map<String, Object>) a, mb = (Map<String, Object>) b;
                Iterator<String> ia = new TreeSet<>(ma.keySet()).iterator(), ib = new TreeSet<>(mb.keySet()).iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    String ka = ia.next(), kb = ib.next();
                    int c = ka.compareTo(kb);
                    if (c == 0) c = compare(ma.get(ka), mb.get(kb));
                    if (c != 0) return c;
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }

    /** Deep copy of a stored value, so snapshots and callers never share the store's maps. */
    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), copy(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(copy(o));
            return out;
        }
        return v;
    }

    /** Value at a dotted field path ("a.b"), or MISSING. */
    @SuppressWarnings("unchecked")
    static Object at(Map<String, Object> data, String path) {
        Object cur = data;
        for (String part : path.split("\\.")) {
            if (!(cur instanceof Map) || !((Map<String, Object>) cur).containsKey(part)) return MISSING;
            cur = ((Map<String, Object>) cur).get(part);
        }
        return cur;
    }

    static final Object MISSING = new Object();
}
