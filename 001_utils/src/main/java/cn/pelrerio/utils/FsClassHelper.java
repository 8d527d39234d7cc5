/*
 * Reflection helpers that copy beans, look up and read or write fields and methods along the
 * superclass chain, index arrays and Lists, build objects, scan the class path for concrete
 * implementations, and convert between entities, maps and JSON. One lazily built URLClassLoader is
 * shared by loadClass, the createObject variants taking a name, and the class scan;
 * resetClassLoader drops and rebuilds it. Scanning runs getSearchClasses over listSearchPaths,
 * walks directories or opens jars, loads each matching class through the shared loader and keeps
 * those passing checkSearchClass. Map and JSON converters pick a conversion from each target
 * field's declared type.
 */
package cn.pelrerio.utils;

import cn.pelrerio.FsParameters;
import cn.pelrerio.compontents.ICallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class FsClassHelper extends FsFileUtils {

    /**
     * Null until the first getClassLoader call builds it; every later call returns the same
     * instance until a resetClassLoader sets it back to null.
     */
    private static ClassLoader loader = null;

    /**
     * The copy is made by createObject from the class name, so the class must load through the
     * shared loader and have a public no-argument constructor. Each bean property with a setter
     * gets the source getter's result; values are not cloned here, so a nested object ends up
     * referenced by both beans. Any exception is logged and the copy filled so far is returned.
     */
    public static Object entityCopy(Object beanInst) {
        Object result = createObject(beanInst.getClass().getName());
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(beanInst.getClass());
            PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
            for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
                Method mSetter = propertyDescriptor.getWriteMethod();//set
                Method mGetter = propertyDescriptor.getReadMethod();//get
                if (mSetter != null) {//set方法不为空，逐一赋值
                    mSetter.setAccessible(true);
                    mGetter.setAccessible(true);
                    mSetter.invoke(result, mGetter.invoke(beanInst));
                }
            }
        } catch (Exception e) {
        	FsLoggerUtils.log_error(e);
        }
        return result;
    }

    /**
     * Matching is by fully qualified name over every directly implemented interface, their
     * superinterfaces recursively, then the superclass chain; the class c itself is never
     * compared. Example: A extends B and B implements Runnable; A lists no interfaces, so the
     * search recurses into B and returns true for "java.lang.Runnable".
     */
    public static boolean isInterface(Class c, String szInterface) {
        Class[] face = c.getInterfaces();
        for (int i = 0, j = face.length; i < j; i++) {
            if (face[i].getName().equals(szInterface)) {
                return true;
            } else {
                Class[] face1 = face[i].getInterfaces();
                for (int x = 0; x < face1.length; x++) {
                    if (face1[x].getName().equals(szInterface)) {
                        return true;
                    } else if (isInterface(face1[x], szInterface)) {
                        return true;
                    }
                }
            }
        }
        if (null != c.getSuperclass()) {
            return isInterface(c.getSuperclass(), szInterface);
        }
        return false;
    }

    /**
     * Compares names only, so an interface of the same name from another class loader also
     * matches.
     */
    public static boolean isInterface(Class c, Class typeInterface) {
        return isInterface(c, typeInterface.getName());
    }

    /**
     * Takes either an instance or a Class object. The name match ignores case, checking a type's
     * own declared fields before moving up to its superclass; within one class the first match in
     * getDeclaredFields order wins. Returns null when no class in the chain has such a field.
     */
    public static Field field_contains(Object inst, String fieldName) {
        Class type = null;
        if (inst instanceof Class) {
            type = (Class) inst;
        } else {
            type = inst.getClass();
        }
        Field[] fields = type.getDeclaredFields();
        for (Field field : fields) {
            if (field.getName().equalsIgnoreCase(fieldName)) {
                return field;
            }
        }
        if (type.getSuperclass() != null) {
            return field_contains(type.getSuperclass(), fieldName);
        }
        return null;
    }

    /**
     * Matches on the name alone, ignoring case and parameters, so for overloaded methods whichever
     * one getDeclaredMethods lists first is returned.
     */
    public static Method method_contains(Object inst, String methodName) {
        Class type = null;
        if (inst instanceof Class) {
            type = (Class) inst;
        } else {
            type = inst.getClass();
        }
        Method[] methods = type.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().equalsIgnoreCase(methodName)) {
                return method;
            }
        }
        if (type.getSuperclass() != null) {
            return method_contains(type.getSuperclass(), methodName);
        }
        return null;
    }

    /**
     * Lookup uses the exact, case-sensitive name through getFieldValueInClass. A missing field
     * leaves field null, and that exception, like a value of the wrong type, is logged rather than
     * thrown.
     */
    public static void field_set(Object inst, String fieldName, Object value) {
        Field field = getFieldValueInClass(inst, fieldName);
        try {
            field.setAccessible(true);
            field.set(inst, value);
        } catch (Exception e) {
        	FsLoggerUtils.log_error("field_set", e);
        }
    }

    /**
     * The cast to T is unchecked, so a type mismatch surfaces as a ClassCastException where the
     * caller assigns the result, not inside this method.
     */
    public static <T> T field_get(Object inst, String fieldName) {
        Field field = getFieldValueInClass(inst, fieldName);
        // A field that is not found fails in the try below, is logged, and gives null.
        if (field != null && !field.isAccessible()) {
            field.setAccessible(true);
        }
        try {
            return (T) field.get(inst);
        } catch (Exception e) {
        	FsLoggerUtils.log_error("field_get", e);
        }
        return null;
    }

    /**
     * Exact name lookup including superclasses; an absent field is logged and gives null.
     */
    public static Class field_type(Object inst, String fieldName) {
        Field field = getFieldValueInClass(inst, fieldName);
        if (field == null) {
        	FsLoggerUtils.log_error("no field in your object " + fieldName);
            return null;
        }
        return field.getType();
    }

    /**
     * -1 marks null or a value that is neither an array nor a List, which keeps it distinct from
     * an empty array (0). Arrays other than int, double, byte, long and short, such as float[],
     * are measured through java.lang.reflect.Array.
     */
    public static int array_size(Object arrayInput) {
        if (arrayInput == null) {
            return -1;
        }
        if (arrayInput.getClass().isArray()) {
            if (arrayInput instanceof int[]) {
                int[] array = (int[]) arrayInput;
                return array.length;
            }
            if (arrayInput instanceof double[]) {
                double[] array = (double[]) arrayInput;
                return array.length;
            }
            if (arrayInput instanceof byte[]) {
                byte[] array = (byte[]) arrayInput;
                return array.length;
            }
            if (arrayInput instanceof long[]) {
                long[] array = (long[]) arrayInput;
                return array.length;
            }
            if (arrayInput instanceof short[]) {
                short[] array = (short[]) arrayInput;
                return array.length;
            }
            return java.lang.reflect.Array.getLength(arrayInput);
        } else if (arrayInput instanceof List) {
            List array = (List) arrayInput;
            return array.size();
        }

        return -1;
    }

    /**
     * Values of primitive arrays come back boxed, e.g. an int[] element as an Integer. An index
     * out of range throws from the array or the List; null input or a value that is neither an
     * array nor a List gives null.
     */
    public static Object array_get(Object arrayInput, int index) {
        if (arrayInput == null) {
            return null;
        }
        if (arrayInput.getClass().isArray()) {
            if (arrayInput instanceof int[]) {
                int[] array = (int[]) arrayInput;
                return array[index];
            }
            if (arrayInput instanceof double[]) {
                double[] array = (double[]) arrayInput;
                return array[index];
            }
            if (arrayInput instanceof byte[]) {
                byte[] array = (byte[]) arrayInput;
                return array[index];
            }
            if (arrayInput instanceof long[]) {
                long[] array = (long[]) arrayInput;
                return array[index];
            }
            if (arrayInput instanceof short[]) {
                short[] array = (short[]) arrayInput;
                return array[index];
            }
            return java.lang.reflect.Array.get(arrayInput, index);
        } else if (arrayInput instanceof List) {
            List array = (List) arrayInput;
            return array.get(index);
        }
        return null;
    }

    /*当动态得到class时常用。查找某个object中指定成员变量的用法：先判断当前类中有无，无则上溯至父类*/
    public static Field getFieldValueInClass(Object inst, String fieldName) {
        Field f;
        try {
            f = inst.getClass().getDeclaredField(fieldName);
            return f;
        } catch (Exception e) {
            Class cls = inst.getClass();
            // Stops once the class with no superclass, java.lang.Object, has been checked; null
            // means no class in the chain declares the name.
            while (cls.getSuperclass() != null) {
                cls = cls.getSuperclass();
                try {
                    f = cls.getDeclaredField(fieldName);
                    return f;
                } catch (Exception ex) {

                }
            }
        }
        return null;
    }

    /**
     * Adds direct children whose lower-cased name ends in "jar" or "zip"; subdirectories are not
     * searched. listFiles returns null when the path is not a readable directory, hence the early
     * return. Entries whose URL cannot be built are skipped silently.
     */
    private static void addClassUrl(File file, List<URL> urls) {
        File[] libs = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File dir) {
                String name = dir.getName().toLowerCase();

                return name.endsWith("jar") || name.endsWith("zip");
            }
        });

        if (libs == null) {
            return;
        }

        for (File lib : libs) {
            try {
                // A file-protocol URL with no host, built from the absolute path, so a relative
                // "lib" resolves against the working directory.
                URL url = new URL("file", null, lib.getAbsolutePath());
                FsLoggerUtils.log_debug("addClassUrl <==" + url.getFile());
                urls.add(url);
            } catch (MalformedURLException e) {

            }
        }
    }

    /**
     * URLs go in this order: archives in the working directory, archives in "lib", then each entry
     * of the lib.foxext system property split on ';'. Those entries may be jars or directories and
     * are added without an existence check; blank ones are skipped, so "a.jar;;ext" gives two
     * URLs. The parent is the context class loader of whichever thread first builds the loader,
     * and standard delegation asks that parent before the listed URLs.
     */
    public static ClassLoader getClassLoader() {
        if (loader == null) {
            List<URL> urls = new ArrayList<>();
            File file = new File(".");
            addClassUrl(file, urls);
            file = new File("lib");
            addClassUrl(file, urls);
            String foxext = System.getProperty("lib.foxext");
            if (foxext != null) {
                String[] ps = foxext.split(";");
                for (String s : ps) {
                    if (s.trim().isEmpty()) {
                        continue;
                    }
                    try {
                        file = new File(s);
                        URL url = new URL("file", null, file.getAbsolutePath());
                        FsLoggerUtils.log_debug("addClassUrl <==" + url.getFile());
                        urls.add(url);
                    } catch (MalformedURLException e) {

                    }
                }
            }

            URL[] urla = urls.toArray(new URL[0]);
            loader = new URLClassLoader(urla, Thread.currentThread().getContextClassLoader());
        }
        return loader;
    }

    /**
     * Rebuilds at once so jars added since are picked up. Classes already loaded by the old loader
     * stay in use and are distinct types from the same names loaded through the new one.
     */
    public static void resetClassLoader() {
        loader = null;
        FsClassHelper.getClassLoader();
    }

    /**
     * The property is set before the rebuild so getClassLoader reads it, and it stays set for any
     * later reset.
     */
    public static void resetClassLoader(String foxext) {
        System.setProperty("lib.foxext", foxext);
        loader = null;
        FsClassHelper.getClassLoader();
    }

    /**
     * Throws ClassNotFoundException for an unknown name; loadClass_noexcp below gives null
     * instead.
     */
    public static Class<?> loadClass(String name) throws Exception {
        return getClassLoader().loadClass(name);
    }
    
    public static Class<?> loadClass_noexcp(String name){
        Class<?> result = null;
        try {
            result = getClassLoader().loadClass(name);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Only public constructors are considered, and the first one with no parameters is used. If
     * the class has none, null is returned without logging; load and construction failures are
     * logged and also give null.
     */
    public static Object createObject(String name) {
        Object result = null;
        try {
            Class<?> clazz = getClassLoader().loadClass(name);
            Constructor[] consts = clazz.getConstructors();
            for(Constructor c:consts){
                if(c.getParameterTypes()==null||c.getParameterTypes().length==0){
                	c.setAccessible(true);
                    return c.newInstance();
                }
            }
        } catch (ClassNotFoundException e) {
        	FsLoggerUtils.log_error(e);
        } catch (Exception e) {
        	FsLoggerUtils.log_error(e);
        }
        return result;
    }
    
    /**
     * Same search as createObject(String) but every failure gives null silently.
     */
    public static Object createObject_noexcp(String name) {
        Object result = null;
        try {
            Class<?> clazz = getClassLoader().loadClass(name);
            Constructor[] consts = clazz.getConstructors();
            for(Constructor c:consts){
                if(c.getParameterTypes()==null||c.getParameterTypes().length==0){
                	c.setAccessible(true);
                    return c.newInstance();
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The public constructor must match params exactly, and args must fit it; any failure is
     * logged and gives null.
     */
    public static Object createObject(String name, Class[] params, Object[] args) {
        Object result = null;
        try {
            Class<?> clazz = getClassLoader().loadClass(name);
            Constructor ctor = clazz.getConstructor(params);
            result = ctor.newInstance(args);
        } catch (ClassNotFoundException e) {
        	FsLoggerUtils.log_error(e);
        } catch (Exception e) {
        	FsLoggerUtils.log_error(e);
        }
        return result;
    }

    /**
     * Same as the logging variant above but failures give null silently.
     */
    public static Object createObject_noexcp(String name, Class[] params, Object[] args) {
        Object result = null;
        try {
            Class<?> clazz = getClassLoader().loadClass(name);
            Constructor ctor = clazz.getConstructor(params);
            result = ctor.newInstance(args);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Takes the Class directly, so the shared class loader is not involved.
     */
    public static Object createObject(Class<?> clazz, Class[] params, Object[] args) {
        Object result = null;
        try {
            Constructor ctor = clazz.getConstructor(params);
            result = ctor.newInstance(args);
        } catch (Exception e) {
        	FsLoggerUtils.log_error(e);
        }
        return result;
    }
    
    /**
     * Silent counterpart of the method above.
     */
    public static Object createObject_noexcp(Class<?> clazz, Class[] params, Object[] args) {
        Object result = null;
        try {
            Constructor ctor = clazz.getConstructor(params);
            result = ctor.newInstance(args);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * getMethod finds public methods, inherited ones included, whose parameter types equal types
     * exactly. On failure the search repeats on the superclass and ends with null after Object. A
     * Class argument is searched as the class it represents, not as java.lang.Class; no types
     * selects a no-argument method.
     */
    public static Method findMethod(Object inst, String name, Class<?>... types) {
        Class type = null;
        try {
            if (inst instanceof Class) {
                type = (Class) inst;
            } else {
                type = inst.getClass();
            }
            return type.getMethod(name, types);
        } catch (Exception e) {
            if (type.getSuperclass() != null) {
                return findMethod(type.getSuperclass(), name, types);
            }
        }
        return null;
    }

    /**
     * Parameter types are the runtime classes of the values, so only a method declared with those
     * exact types is found. Example: invokeMethod(list, "add", "x") looks for add(String) on
     * ArrayList, finds none because add takes Object, and returns null without invoking anything.
     */
    public static Object invokeMethod(Object comp, String methodname, Object... values) {
        Class[] types = null;
        if (values != null && values.length > 0) {
            types = new Class[values.length];
            for (int i = 0; i < values.length; i++) {
                try {
                    types[i] = values[i].getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Method method = findMethod(comp, methodname, types);
        if (method == null) {
            return null;
        }
        return invokeMethod(comp, method, values);
    }

    /**
     * Checked reflection exceptions are wrapped in RuntimeException, so an exception thrown by the
     * target method sits two causes deep, inside the InvocationTargetException.
     */
    public static Object invokeMethod(Object comp, Method method, Object... values) {
        Object result = null;
        try {
            result = method.invoke(comp, values);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
    

    /**
     * Tries both setter names with a parameter of exactly ICallback; an object with both receives
     * the same callback twice, and one with neither is left unchanged.
     */
    public static void setObjectCallback(Object comp, ICallback callback) {
        Method method = findMethod(comp, "setCallback", ICallback.class);
        if (method != null) {
            invokeMethod(comp, method, callback);
        }

        method = findMethod(comp, "setEventListener", ICallback.class);
        if (method != null) {
            invokeMethod(comp, method, callback);
        }
    }
    
    /**
     * Each call creates a new FoxClassLoader whose parent is the default system loader, which is
     * asked first; the bytes are defined only when the parent cannot find the name. Repeated calls
     * with the same bytes therefore give separate Class objects.
     */
    public static Class<?> loadClass(String name, byte[] classData) {
        Class<?> result = null;
        try {
            FoxClassLoader cl = new FoxClassLoader(classData);
            result = cl.loadClass(name);

        } catch (Exception e) {
        	FsLoggerUtils.log_error(e);
        }
        return result;
    }

    /**
     * Reads only the entity class's own declared fields, not inherited ones, skipping statics and
     * arrays. A field is copied only when its declared type is exactly one of the listed wrapper,
     * String, BigDecimal or Date types; a primitive int field is skipped because int.class is not
     * Integer.class. An exception ends the loop and the map built so far is returned.
     */
    public static FsParameters entityToMap_simple(Object entity) {
        FsParameters parameters = new FsParameters();
        try {
            Field[] fields = entity.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class fieldType = field.getType();
                if (fieldType.isArray()) {
                    continue;
                }
                field.setAccessible(true);
                if (fieldType.equals(Integer.class)) {
                    parameters.set(field.getName(), field.get(entity));
                } else if (fieldType.equals(Float.class)) {
                    parameters.set(field.getName(), field.get(entity));
                } else if (fieldType.equals(Double.class)) {
                    parameters.set(field.getName(), field.get(entity));
                } else if (fieldType.equals(Long.class)) {
                    parameters.set(field.getName(), field.get(entity));
                } else if (fieldType.equals(String.class)) {
                    parameters.set(field.getName(), field.get(entity));
                } else if (fieldType.equals(Boolean.class)) {
                    parameters.set(field.getName(), field.get(entity));
                } else if (fieldType.equals(BigDecimal.class)) {
                    parameters.set(field.getName(), field.get(entity));
                } else if (fieldType.equals(Date.class)) {
                    parameters.set(field.getName(), field.get(entity));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameters;
    }

    /**
     * Each map key is matched case-insensitively against fields up the hierarchy, and the value is
     * converted by the FsUtils helper for the field's type. Example: {"AGE": true} with an Integer
     * field age sets age to 1. Any exception ends the loop silently, keeping the fields already
     * set.
     */
    public static <T> T mapToEntity_simple(Map map, T entity) {
        try {
            for (Object key : map.keySet()) {
                Field field = field_contains(entity, key.toString());
                if (field == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class fieldType = field.getType();
                if (fieldType.isArray()) {
                    continue;
                }
                field.setAccessible(true);
                if (fieldType.equals(Integer.class)) {
                    // booleans are stored as 1/0 in Integer fields
                    if (map.get(key) instanceof Boolean) {
                        field.set(entity, FsUtils.b(map.get(key)).booleanValue() ? 1 : 0);
                    } else {
                        field.set(entity, FsUtils.i(map.get(key)));
                    }
                } else if (fieldType.equals(Float.class)) {
                    field.set(entity, FsUtils.f(map.get(key)));
                } else if (fieldType.equals(Double.class)) {
                    field.set(entity, FsUtils.d(map.get(key)));
                } else if (fieldType.equals(Long.class)) {
                    field.set(entity, FsUtils.l(map.get(key)));
                } else if (fieldType.equals(String.class)) {
                    field.set(entity, FsUtils.s(map.get(key)));
                } else if (fieldType.equals(Boolean.class)) {
                    field.set(entity, FsUtils.b(map.get(key)));
                } else if (fieldType.equals(BigDecimal.class)) {
                    // The value is converted to a double before becoming a BigDecimal.
                    field.set(entity, FsUtils.bigdec(FsUtils.d(map.get(key))));
                } else if (fieldType.equals(Date.class)) {
                    field.set(entity, FsUtils.date(map.get(key)));
                }
            }
        } catch (Exception e) {
        }
        return entity;
    }

    /**
     * Holds the bytes of one class; findClass defines those same bytes whatever name is requested,
     * so one instance serves a single class.
     */
    public static class FoxClassLoader extends ClassLoader {

        private byte[] classData;

        public FoxClassLoader(byte[] classData) {
            this.classData = classData;
        }

        public FoxClassLoader(byte[] classData, ClassLoader parent) {
            super(parent);
            this.classData = classData;
        }

        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            return super.defineClass(name, classData, 0,
                    classData.length);
        }
    }
    
    /**
     * Splits java.class.path on the platform path separator. An entry that exists as given is
     * kept; otherwise it is resolved against the directory of this class loader's root resource,
     * and it is dropped if neither exists. An empty list is returned when the property or the root
     * resource is null.
     */
    public static List<File> listSearchPaths() {
        List<File> files = new ArrayList<>();
        String jars = System.getProperty("java.class.path");
        if (jars == null) {
        	FsLoggerUtils.log_error("java.class.path is null!");
            return files;
        }

        URL root = FsClassHelper.class.getClassLoader().getResource("");
        if (root == null) {
        	FsLoggerUtils.log_error("path root is null!");
            return files;
        }
        String path = null;
        try {
            // Decoding turns escapes such as %20 back into the characters the file system uses.
            path = URLDecoder.decode(root.getFile(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        	FsLoggerUtils.log_error(e);
            return files;
        }

        File dir = new File(path);
        String[] array = jars.split(File.pathSeparator);
        if (array != null) {
            for (String s : array) {
                if (s == null) {
                    continue;
                }
                File f = new File(s);
                if (f.exists()) {
                    files.add(f);
                } else {
                    File jar = new File(dir, s);
                    if (jar.exists()) {
                        files.add(jar);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Directories are walked recursively and every other entry is opened as a jar. pkgs holds path
     * prefixes: jar entries need the form "cn/pelrerio/", while class-file matching drops the
     * prefix's first character, so directory scanning needs "/cn/pelrerio/" and a non-null list.
     */
    public static List<Class<?>> getSearchClasses(List<String> pkgs, Class<?> srchInterface) {
        List<Class<?>> list = new ArrayList<>();
        for (File f : listSearchPaths()) {
            FsLoggerUtils.log_debug("getSearchClasses==>" + f.getAbsolutePath());
            if (f.isDirectory()) {
                walkSearchDir(f, list, pkgs, srchInterface);
            } else {
                loadSearchClassByJarFile(f, list, pkgs, srchInterface);
            }
        }
        return list;
    }

    /**
     * Depth-first: each subdirectory recurses and each plain file is handed to
     * loadSearchClassByClassFile.
     */
    public static void walkSearchDir(File file, List<Class<?>> list, List<String> pkgs, Class<?> srchInterface) {
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                walkSearchDir(f, list, pkgs, srchInterface);//递归所用子文件夹
            }
        } else {
            loadSearchClassByClassFile(file, list, pkgs, srchInterface);
        }
    }

    /**
     * With pkgs set, the first prefix that begins the entry name decides: the class is kept only
     * if it lies directly in that package and is not nested. With prefix "cn/pelrerio/",
     * "cn/pelrerio/A.class" leaves "A" and matches, "cn/pelrerio/sub/B.class" leaves "sub/B" and
     * "cn/pelrerio/A$1.class" leaves "A$1", both rejected. A null pkgs keeps every class entry.
     */
    public static void loadSearchClassByJarFile(File file, List<Class<?>> list, List<String> pkgs, Class<?> srchInterface) {
        if (!file.isFile()) {
            return;
        }

        JarFile jar = null;
        try {
            jar = new JarFile(file);

            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }

                String name = entry.getName();
                if (!name.endsWith(".class")) {
                    continue;
                }

                String matchpkg = "";
                boolean match = true;
                if (pkgs != null) {
                    match = false;
                    for (String pkg : pkgs) {
                        if (name.startsWith(pkg)) {
                            matchpkg = pkg;
                            String name1 = name.substring(matchpkg.length());
                            // Strips the six characters of ".class" to leave the simple name.
                            name1 = name1.substring(0, name1.length() - 6);
                            if (name1.indexOf("/") == -1 && name1.indexOf("$") == -1) {
                                match = true;
                            }
                            break;
                        }
                    }
                }

                if (!match) {
                    continue;
                }

                // "cn/pelrerio/A.class" becomes "cn.pelrerio.A"; the index from the original name
                // stays valid because replacing '/' with '.' keeps the length.
                name = name.replace("/", ".").substring(0, name.lastIndexOf("."));
                try {
                    // Loaded through the shared class loader; ClassLoader.loadClass does not run
                    // static initializers. Load failures are logged at debug level and the entry
                    // is skipped.
                    Class<?> c = FsClassHelper.loadClass(name);
                    if (checkSearchClass(c, srchInterface)) {
                        FsLoggerUtils.log_debug("     getSearchClasses error found ==>" + c.getName());
                        list.add(c);
                    }
                } catch (Exception e) {
                	FsLoggerUtils.log_debug("getSearchClasses error loadClass " + name, e);
                }
            }
        } catch (IOException e) {
        	FsLoggerUtils.log_debug("error not jar ", e);
        } finally {
            // Closing in finally releases the jar file even when reading its entries fails.
            if (jar != null) {
                try {
                    jar.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Backslashes are normalised so Windows paths match. With pkg "/cn/pelrerio/" and file
     * "/proj/classes/cn/pelrerio/A.class", the tail "/cn/pelrerio/A.class" becomes
     * ".cn.pelrerio.A" and dropping the first character gives "cn.pelrerio.A". Unlike the jar
     * scan, nested class files are not excluded. Load failures are ignored, and the first matching
     * prefix ends the search.
     */
    public static void loadSearchClassByClassFile(File file, List<Class<?>> list, List<String> pkgs, Class<?> srchInterface) {
        if (!file.isFile()) {
            return;
        }

        String name = file.getName();
        if (!name.endsWith(".class")) {
            return;
        }

        String ap = file.getAbsolutePath();
        ap = ap.replace('\\', '/');
        for (String pkg : pkgs) {
            if (ap.endsWith(pkg + name)) {
                name = ap.substring(ap.lastIndexOf(pkg + name));
                name = name.replace("/", ".").substring(0, name.lastIndexOf(".")).substring(1);

                try {
                    Class<?> c = FsClassHelper.loadClass(name);
                    if (checkSearchClass(c, srchInterface)) {
                        list.add(c);
                    }
                    
                } catch (Exception e) {

                }
                break;
            }
        }
    }

    /**
     * Keeps only concrete classes: null, interfaces and abstract classes are rejected, and the
     * class must be srchInterface itself or a subtype of it.
     */
    public static boolean checkSearchClass(Class<?> c, Class<?> srchInterface) {
        if (c == null) {
            return false;
        }

        if (c.isInterface()) {
            return false;
        }

        if (Modifier.isAbstract(c.getModifiers())) {
            return false;
        }
        return srchInterface.isAssignableFrom(c);
    }
    
    /**
     * Both ints are autoboxed to Integer, so the comparison of their runtime classes prints true.
     */
    public static void main(String[] args) {
		int a = 1;
		int b = 2;
		Object obj = a;
		Object obj2 = b;
		obj.getClass();
		System.out.println(obj.getClass().equals(obj2.getClass()));
	}
    
    /**
     * Only the bean's own declared fields are included, statics among them, and null values are
     * left out. Serialization goes through FsUtils with the "yyyy-MM-dd HH:mm:ss" pattern; a field
     * that cannot be read ends the loop and the JSON built so far is serialized.
     */
    public static String beanToJsonWithoutSuper(Object bean) {
		JSONObject json = new JSONObject();
		try {
			Field[] fields = bean.getClass().getDeclaredFields();
			for (Field field : fields) {
				field.setAccessible(true);
				Object val = field.get(bean);
				if (val != null) {
					json.put(field.getName(), val);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return FsUtils.toJSONStringWithDateFormat(json,"yyyy-MM-dd HH:mm:ss");
	}
    
    /**
     * A domain that is not already a JSONObject is serialized and parsed back with fastjson, so
     * its keys are whatever fastjson writes for that object. Each key names both the JSON entry
     * and the entity field.
     */
    public static <T> T setEntity(Object domain,T entity,String ...keys) {
    	if(domain instanceof JSONObject) {
    		return setEntity_inner((JSONObject) domain, entity, keys);
    	}else {
    		return setEntity_inner(JSON.parseObject(JSON.toJSONString(domain)), entity, keys);
    	}
    }
    
    /**
     * Keys whose value FsUtils.strsEmpty reports as empty are skipped. The JSON getter is chosen
     * by the entity field's declared type: Date, Long, Double, Integer and Float get typed reads,
     * and any other type is given domain.getString(key). Without keys the entity is returned
     * unchanged.
     */
    private static <T> T setEntity_inner(JSONObject domain,T entity,String ...keys) {
    	if(keys==null||keys.length==0) {
    		return entity;
    	}
    	String key = null;
    	for(int i=0,size=keys.length;i<size;i++) {
    		key = keys[i];
    		if(FsUtils.strsEmpty(domain.get(key))) {
    			continue;
    		}
    		try {
    			if(FsUtils.field_type(entity, key).equals(Date.class)) {
	    			FsUtils.field_set(entity,key,domain.getDate(key));
		    	}else if(FsUtils.field_type(entity, key).equals(Long.class)) {
		    		FsUtils.field_set(entity,key,domain.getLong(key));
		    	}else if(FsUtils.field_type(entity, key).equals(Double.class)) {
		    		FsUtils.field_set(entity,key,domain.getDouble(key));
		    	}else if(FsUtils.field_type(entity, key).equals(Integer.class)) {
		    		FsUtils.field_set(entity,key,domain.getInteger(key));
		    	}else if(FsUtils.field_type(entity, key).equals(Float.class)) {
		    		FsUtils.field_set(entity,key,domain.getFloat(key));
		    	}else {
		    		FsUtils.field_set(entity,key,domain.getString(key));
		    	}
    		}catch(Exception ex) {
    			ex.printStackTrace();
    		}
	    }
    	return entity;
    }
    
    /**
     * @param domain
     * @param entity
     * @param fieldkvs 成对传入：domain的key，entity的field名称
     * @return
     */
    public static <T> T parseToEntity(JSONObject domain,T entity,String ...fieldkvs) {
    	if(fieldkvs==null||fieldkvs.length==0) {
    		return entity;
    	}
    	String domainkey = null;
    	String entitykey = null;
    	for(int i=0,size=fieldkvs.length;i<size;) {
    		domainkey = fieldkvs[i];
    		entitykey = fieldkvs[i+1];
    		if(FsUtils.strsEmpty(domain.get(domainkey))) {
    			// The loop header has no step, so i must move to the next pair before continue.
    			i = i + 2;
    			continue;
    		}
    		try {
    			if(FsUtils.field_type(entity, entitykey).equals(Date.class)) {
	    			FsUtils.field_set(entity,entitykey,domain.getDate(domainkey));
		    	}else if(FsUtils.field_type(entity, entitykey).equals(Long.class)) {
		    		FsUtils.field_set(entity,entitykey,domain.getLong(domainkey));
		    	}else if(FsUtils.field_type(entity, entitykey).equals(Double.class)) {
		    		FsUtils.field_set(entity,entitykey,domain.getDouble(domainkey));
		    	}else if(FsUtils.field_type(entity, entitykey).equals(Integer.class)) {
		    		FsUtils.field_set(entity,entitykey,domain.getInteger(domainkey));
		    	}else if(FsUtils.field_type(entity, entitykey).equals(Float.class)) {
		    		FsUtils.field_set(entity,entitykey,domain.getFloat(domainkey));
		    	}else {
		    		FsUtils.field_set(entity,entitykey,domain.getString(domainkey));
		    	}
    		}catch(Exception ex) {
    		}
    		// Advances past the pair just handled.
    		i = i + 2;
	    }
    	return entity;
    }
}
