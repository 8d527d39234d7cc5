/*
 * Exercises FsClassHelper across shallow copying, interface checks, reflective field and method
 * access, array helpers, class loading from a lib folder, extra jar paths and raw bytes, callback
 * wiring, map and JSON conversion, and searching folders and jars for implementing classes; it
 * also checks MatchUtils.compareVersion. Fixture classes are compiled at run time with the system
 * Java compiler into a temporary folder and packed into jars. Because the helper keeps state
 * across calls, cleanUp runs after each test: it deletes the lib folder in the working directory,
 * clears the lib.foxext property and resets the class loader.
 */
package cn.pelrerio.utils;

import cn.pelrerio.FsParameters;
import cn.pelrerio.compontents.ICallback;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class FsClassHelperTest {

    /**
     * Superclass whose name field shows whether a helper looks at inherited fields: field_set and
     * mapToEntity_simple reach it, while entityToMap_simple and beanToJsonWithoutSuper leave it
     * out.
     */
    public static class Base {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Mixes wrapper numbers, BigDecimal, Boolean, Date, a List and a static field, so conversions
     * can be checked type by type. Only some fields have accessors, so the tests also read and
     * write the private fields directly, which the enclosing test class may do for its nested
     * class.
     */
    public static class Bean extends Base implements Serializable {
        private Integer count;
        private Long total;
        private Double rate;
        private BigDecimal amount;
        private Boolean active;
        private Date created;
        private List<String> tags;
        private static String shared = "static";

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String greet(String who) {
            return "hi " + who;
        }
    }

    /**
     * Records the callbacks its two setters receive, in call order.
     */
    public static class Component {
        final List<ICallback> received = new ArrayList<>();

        public void setCallback(ICallback callback) {
            received.add(callback);
        }

        public void setEventListener(ICallback callback) {
            received.add(callback);
        }
    }

    /**
     * JUnit supplies a fresh temporary folder for each test, used for sources, classes and jars.
     */
    @TempDir
    Path temp;

    /**
     * A relative path, so it resolves against the working directory; the loading test puts
     * plug.jar here and expects loadClass to find it.
     */
    private final File lib = new File("lib");

    @AfterEach
    void cleanUp() {
        if (lib.exists()) {
            // Files are removed one level deep, which is enough because the tests put only jars
            // directly in lib; the folder itself can be deleted only once it is empty.
            for (File f : lib.listFiles()) {
                f.delete();
            }
            lib.delete();
        }
        System.clearProperty("lib.foxext");
        FsClassHelper.resetClassLoader();
    }

    /** Compiles the sources into dir and returns dir. */
    private File compile(String folder, String... nameAndSource) throws Exception {
        // nameAndSource alternates a binary class name and its source text. Each name maps to a
        // path under the src folder, e.g. srch.sub.Deep to srch/sub/Deep.java, and the -d option
        // makes javac write classes into out in matching package folders.
        File src = temp.resolve(folder + "-src").toFile();
        File out = temp.resolve(folder).toFile();
        out.mkdirs();
        List<String> args = new ArrayList<>(Arrays.asList("-d", out.getPath()));
        for (int i = 0; i < nameAndSource.length; i += 2) {
            File file = new File(src, nameAndSource[i].replace('.', '/') + ".java");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), nameAndSource[i + 1].getBytes("UTF-8"));
            args.add(file.getPath());
        }
        // The compiler returns 0 on success, so a source error fails the test here rather than
        // later as a missing class.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        return out;
    }

    /**
     * Entry names are paths relative to the class folder with forward slashes, so
     * srch\sub\Deep.class on Windows becomes srch/sub/Deep.class. No manifest is written.
     */
    private static void jar(File classes, File jarFile) throws Exception {
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jarFile))) {
            // Casting a method reference to Iterable lets the Stream from Files.walk drive a
            // for-each loop.
            for (Path p : (Iterable<Path>) Files.walk(classes.toPath()).filter(Files::isRegularFile)::iterator) {
                out.putNextEntry(new JarEntry(classes.toPath().relativize(p).toString().replace('\\', '/')));
                out.write(Files.readAllBytes(p));
                out.closeEntry();
            }
        }
    }

    /**
     * The copy is a new object with equal values, inherited name included, but the tags list is
     * the same instance, so changing the list through one object shows through the other.
     */
    @Test
    void entityCopyIsANewShallowCopy() {
        Bean bean = new Bean();
        bean.setName("n");
        bean.setCount(3);
        bean.setTags(new ArrayList<>(Collections.singletonList("a")));
        Bean copy = (Bean) FsClassHelper.entityCopy(bean);
        assertNotSame(bean, copy);
        assertEquals("n", copy.getName());
        assertEquals(3, copy.getCount());
        assertSame(bean.getTags(), copy.getTags());
    }

    @Test
    void isInterfaceWalksSuperInterfacesAndSuperclasses() {
        // ArrayList reaches Iterable only through List and Collection, and Stack only through
        // Vector, so the check must follow both super-interfaces and superclasses. The string form
        // is given a fully qualified name.
        assertTrue(FsClassHelper.isInterface(ArrayList.class, Iterable.class));
        assertTrue(FsClassHelper.isInterface(Bean.class, "java.io.Serializable"));
        assertTrue(FsClassHelper.isInterface(java.util.Stack.class, "java.util.Collection"));
        assertFalse(FsClassHelper.isInterface(Base.class, Serializable.class));
    }

    @Test
    void reflectiveFieldAndMethodAccess() {
        Bean bean = new Bean();
        // field_contains matches names ignoring case and gives null when nothing matches, whereas
        // field_type needs the exact name, so "Count" gives null.
        assertEquals("name", FsClassHelper.field_contains(bean, "NAME").getName());
        assertNull(FsClassHelper.field_contains(Bean.class, "missing"));
        FsClassHelper.field_set(bean, "name", "set");
        assertEquals("set", bean.getName());
        assertEquals("set", FsClassHelper.<String>field_get(bean, "name"));
        assertEquals(Integer.class, FsClassHelper.field_type(bean, "count"));
        assertNull(FsClassHelper.field_type(bean, "Count"));
        // Unknown fields read as null, and writing one is ignored without an exception.
        assertNull(FsClassHelper.getFieldValueInClass(bean, "missing"));
        FsClassHelper.field_set(bean, "missing", "ignored");

        // method_contains also ignores case and accepts either an instance or a Class.
        assertEquals("greet", FsClassHelper.method_contains(Bean.class, "GREET").getName());
        assertEquals("getName", FsClassHelper.method_contains(bean, "getname").getName());
        assertNotNull(FsClassHelper.findMethod(bean, "greet", String.class));
        // findMethod matches parameter types exactly, so greet is not found for Integer.
        // invokeMethod by name with an int argument likewise returns null instead of throwing.
        assertNull(FsClassHelper.findMethod(bean, "greet", Integer.class));
        assertEquals("hi you", FsClassHelper.invokeMethod(bean, "greet", "you"));
        assertNull(FsClassHelper.invokeMethod(bean, "greet", 1));
        assertEquals("hi me", FsClassHelper.invokeMethod(bean, FsClassHelper.findMethod(bean, "greet", String.class), "me"));
        // Invoking through a Method object does pass failures on: charAt(5) on "x" throws inside
        // the call, reflection wraps that in InvocationTargetException, and the result is wrapped
        // again in a RuntimeException, hence the cause of a cause.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> FsClassHelper.invokeMethod("x", String.class.getMethod("charAt", int.class), 5));
        assertTrue(e.getCause().getCause() instanceof IndexOutOfBoundsException);
    }

    @Test
    void arrayHelpersCoverPrimitivesObjectsAndLists() {
        // Elements of primitive arrays come back boxed, 2.5 as Double and 7 as Byte, and lists
        // count as arrays too. -1 marks null or a non-array such as a String, for which array_get
        // gives null.
        assertEquals(3, FsClassHelper.array_size(new int[]{1, 2, 3}));
        assertEquals(2.5, FsClassHelper.array_get(new double[]{1, 2.5}, 1));
        assertEquals((byte) 7, FsClassHelper.array_get(new byte[]{7}, 0));
        assertEquals(2, FsClassHelper.array_size(new String[]{"a", "b"}));
        assertEquals("b", FsClassHelper.array_get(new String[]{"a", "b"}, 1));
        assertEquals(1, FsClassHelper.array_size(Collections.singletonList("x")));
        assertEquals("x", FsClassHelper.array_get(Collections.singletonList("x"), 0));
        assertEquals(0, FsClassHelper.array_size(new long[0]));
        assertEquals(-1, FsClassHelper.array_size(null));
        assertEquals(-1, FsClassHelper.array_size("text"));
        assertNull(FsClassHelper.array_get("text", 0));
    }

    @Test
    void loadsAndCreatesClassesFromLibJarsExtEntriesAndBytes() throws Exception {
        // plug.Greeter goes into lib/plug.jar and ext.Counter into a jar outside lib, so the lib
        // folder and the extra path are tested as separate routes.
        File jarClasses = compile("jar", "plug.Greeter",
                "package plug; public class Greeter { public String word;"
                        + " public Greeter() { word = \"hello\"; } public Greeter(String w) { word = w; } }");
        lib.mkdirs();
        jar(jarClasses, new File(lib, "plug.jar"));
        File extClasses = compile("ext", "ext.Counter", "package ext; public class Counter { public int n = 1; }");
        File extJar = temp.resolve("ext.jar").toFile();
        jar(extClasses, extJar);

        // The path list is split on semicolons, and the blank leading entry is expected to be
        // skipped, leaving the ext jar as the extra path.
        FsClassHelper.resetClassLoader("  ;" + extJar.getAbsolutePath());
        assertEquals("plug.Greeter", FsClassHelper.loadClass("plug.Greeter").getName());
        assertEquals("hello", FsClassHelper.field_get(FsClassHelper.createObject("plug.Greeter"), "word"));
        assertEquals("hey", FsClassHelper.field_get(FsClassHelper.createObject("plug.Greeter",
                new Class[]{String.class}, new Object[]{"hey"}), "word"));
        Class<?> greeter = FsClassHelper.loadClass_noexcp("plug.Greeter");
        assertEquals("yo", FsClassHelper.field_get(FsClassHelper.createObject(greeter,
                new Class[]{String.class}, new Object[]{"yo"}), "word"));
        assertNotNull(FsClassHelper.createObject_noexcp("ext.Counter"));
        assertNotNull(FsClassHelper.createObject_noexcp("plug.Greeter", new Class[]{String.class}, new Object[]{"a"}));
        assertNotNull(FsClassHelper.createObject_noexcp(greeter, new Class[0], new Object[0]));

        // loadClass throws ClassNotFoundException, while the _noexcp forms and createObject return
        // null for a missing class or a constructor with no matching parameter types.
        assertThrows(ClassNotFoundException.class, () -> FsClassHelper.loadClass("plug.Missing"));
        assertNull(FsClassHelper.loadClass_noexcp("plug.Missing"));
        assertNull(FsClassHelper.createObject("plug.Missing"));
        assertNull(FsClassHelper.createObject("plug.Greeter", new Class[]{Integer.class}, new Object[]{1}));
        assertNull(FsClassHelper.createObject_noexcp(greeter, new Class[]{Integer.class}, new Object[]{1}));

        // Two calls with the same bytes are expected to give different Class objects, and a name
        // that differs from the one inside the class file is rejected with NoClassDefFoundError.
        byte[] bytes = Files.readAllBytes(new File(extClasses, "ext/Counter.class").toPath());
        Class<?> fromBytes = FsClassHelper.loadClass("ext.Counter", bytes);
        assertEquals("ext.Counter", fromBytes.getName());
        assertNotSame(fromBytes, FsClassHelper.loadClass("ext.Counter", bytes));
        assertThrows(NoClassDefFoundError.class, () -> FsClassHelper.loadClass("ext.Other", bytes));

        FsClassHelper.resetClassLoader();
        assertNull(FsClassHelper.loadClass_noexcp("plug.Missing"));
    }

    @Test
    void setObjectCallbackHandsTheCallbackToBothSetters() {
        Component component = new Component();
        ICallback callback = new ICallback() {
        };
        // Both setters receive the same callback, setCallback first; an object with neither
        // setter, such as a String, is left alone without an error.
        FsClassHelper.setObjectCallback(component, callback);
        assertEquals(Arrays.asList(callback, callback), component.received);
        FsClassHelper.setObjectCallback("no setters", callback);
    }

    @Test
    void entityToMapAndMapToEntity() throws Exception {
        Bean bean = new Bean();
        bean.setCount(5);
        bean.total = 9L;
        bean.created = new Date(1000);
        bean.setTags(Collections.singletonList("x"));
        // Only the class's own simple-valued fields become keys. A null field such as amount is
        // still kept, while the List field, the static shared field and the inherited name are
        // left out.
        FsParameters map = FsClassHelper.entityToMap_simple(bean);
        assertEquals(5, map.get("count"));
        assertEquals(9L, map.get("total"));
        assertEquals(new Date(1000), map.get("created"));
        assertTrue(map.containsKey("amount"));
        assertFalse(map.containsKey("tags"));
        assertFalse(map.containsKey("shared"));
        assertFalse(map.containsKey("name"));

        // Keys match fields ignoring case and values convert to each field's type: true becomes
        // count 1, strings become Long, Double, BigDecimal, Boolean and a Date in the pattern
        // yyyy-MM-dd HH:mm:ss, the number 7 becomes the inherited name "7", and unknown keys are
        // dropped.
        Map<String, Object> values = new HashMap<>();
        values.put("COUNT", true);
        values.put("total", "12");
        values.put("rate", "1.5");
        values.put("amount", "2.25");
        values.put("active", "true");
        values.put("created", "2020-01-02 03:04:05");
        values.put("name", 7);
        values.put("unknown", "x");
        Bean target = FsClassHelper.mapToEntity_simple(values, new Bean());
        assertEquals(1, target.getCount());
        assertEquals(12L, target.total);
        assertEquals(1.5, target.rate);
        assertEquals(new BigDecimal("2.25"), target.amount);
        assertTrue(target.active);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-02 03:04:05"), target.created);
        assertEquals("7", target.getName());
    }

    @Test
    void searchesClassesInAClassFolderAndAJar() throws Exception {
        String runnable = " implements Runnable { public void run() { } }";
        // Task is a concrete Runnable, Shape is abstract, Plain is not Runnable though its static
        // nested Inner is, and Deep sits in a subpackage.
        File classes = compile("search", "srch.Task", "package srch; public class Task" + runnable,
                "srch.Shape", "package srch; public abstract class Shape" + runnable,
                "srch.Plain", "package srch; public class Plain { public static class Inner" + runnable + " }",
                "srch.sub.Deep", "package srch.sub; public class Deep" + runnable);
        File jarFile = temp.resolve("search.jar").toFile();
        jar(classes, jarFile);
        FsClassHelper.resetClassLoader(jarFile.getAbsolutePath());
        // The package filters come in both forms, with and without a leading slash.
        List<String> pkgs = Arrays.asList("/srch/", "srch/");

        List<Class<?>> found = new ArrayList<>();
        FsClassHelper.walkSearchDir(classes, found, pkgs, Runnable.class);
        // The folder walk is expected to report Plain$Inner and Task, but not the abstract Shape
        // or Deep; searching the jar below yields only Task.
        assertEquals(Arrays.asList("srch.Plain$Inner", "srch.Task"), names(found));

        found.clear();
        FsClassHelper.loadSearchClassByJarFile(jarFile, found, pkgs, Runnable.class);
        assertEquals(Collections.singletonList("srch.Task"), names(found));

        found.clear();
        // A class file that does not itself implement Runnable adds nothing, and checkSearchClass
        // rejects both null and the interface itself.
        FsClassHelper.loadSearchClassByClassFile(new File(classes, "srch/Plain.class"), found, pkgs, Runnable.class);
        assertTrue(found.isEmpty());
        assertFalse(FsClassHelper.checkSearchClass(null, Runnable.class));
        assertFalse(FsClassHelper.checkSearchClass(Runnable.class, Runnable.class));

        // java.class.path is replaced for the search and restored in finally, so the change does
        // not outlive this test.
        String classPath = System.getProperty("java.class.path");
        try {
            System.setProperty("java.class.path", String.join(File.pathSeparator,
                    classes.getAbsolutePath(), jarFile.getAbsolutePath(), "missing"));
            // Entries that do not exist, such as "missing", are dropped; getSearchClasses then
            // searches both the folder and the jar, which is why Task appears twice.
            assertEquals(Arrays.asList(classes, jarFile), FsClassHelper.listSearchPaths());
            assertEquals(Arrays.asList("srch.Plain$Inner", "srch.Task", "srch.Task"),
                    names(FsClassHelper.getSearchClasses(pkgs, Runnable.class)));
        } finally {
            System.setProperty("java.class.path", classPath);
        }
    }

    /**
     * Sorting makes the assertions independent of search order.
     */
    private static List<String> names(List<Class<?>> classes) {
        List<String> names = new ArrayList<>();
        for (Class<?> c : classes) {
            names.add(c.getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    void mapsJsonToAndFromEntities() throws Exception {
        Bean bean = new Bean();
        bean.setCount(2);
        bean.created = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2021-05-06 07:08:09");
        bean.setName("inherited");
        // Only the class's own fields are written, null ones such as total are omitted, and dates
        // use yyyy-MM-dd HH:mm:ss.
        JSONObject json = JSONObject.parseObject(FsClassHelper.beanToJsonWithoutSuper(bean));
        assertEquals("2021-05-06 07:08:09", json.getString("created"));
        assertEquals(2, json.getIntValue("count"));
        assertFalse(json.containsKey("name"));
        assertFalse(json.containsKey("total"));

        JSONObject domain = new JSONObject();
        domain.put("count", "4");
        domain.put("total", 8);
        domain.put("rate", "");
        domain.put("name", 3);
        Bean target = new Bean();
        target.rate = 9.0;
        // Only the named keys are copied, each converted to its field's type; the empty string
        // leaves rate at 9.0 instead of clearing it.
        FsClassHelper.setEntity(domain, target, "count", "total", "rate", "name");
        assertEquals(4, target.getCount());
        assertEquals(8L, target.total);
        assertEquals(9.0, target.rate);
        assertEquals("3", target.getName());

        // The source can also be a bean; only count is copied, so total stays null.
        Bean other = FsClassHelper.setEntity(target, new Bean(), "count");
        assertEquals(4, other.getCount());
        assertNull(other.total);

        JSONObject remote = new JSONObject();
        remote.put("user_count", 6);
        remote.put("when", 5000L);
        // The trailing arguments pair a source key with a target field: user_count to count, and
        // when to created, turning epoch millis 5000 into a Date. The missing key none leaves
        // total null.
        Bean parsed = FsClassHelper.parseToEntity(remote, new Bean(), "user_count", "count", "when", "created", "none", "total");
        assertEquals(6, parsed.getCount());
        assertEquals(new Date(5000), parsed.created);
        assertNull(parsed.total);
    }

    @Test
    void compareVersionGoesPartByPartWithEmptyLowest() {
        // 1.10 is above 1.9 because the parts compare as numbers and 10 > 9. A shorter version is
        // padded with 0, so 2.0 equals 2 and 1.2 is below 1.2.1. Null and blank compare equal, and
        // both are below any real version.
        assertTrue(MatchUtils.compareVersion("1.10", "1.9") > 0);
        assertTrue(MatchUtils.compareVersion("1.2", "1.2.1") < 0);
        assertEquals(0, MatchUtils.compareVersion("2.0", "2"));
        assertTrue(MatchUtils.compareVersion(null, "1.0") < 0);
        assertTrue(MatchUtils.compareVersion("1.0", "") > 0);
        assertEquals(0, MatchUtils.compareVersion(null, " "));
    }
}
