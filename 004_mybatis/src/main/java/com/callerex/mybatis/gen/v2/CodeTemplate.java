/*
 * Generates an entity class, a mapper interface and a service class for one database table from
 * the JDBC metadata of its keys and columns. generate opens a connection and collects the
 * primary-key names and one record per column. It then builds the three sources as strings,
 * turning names into camel case with camel and SQL type codes into Java types with javaType, and
 * writes each below the base package with write. The instance holds only connection and naming
 * settings, so calls share no state.
 */
package com.callerex.mybatis.gen.v2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 代码自动生成类: writes the entity, Mapper and Service sources of a table, read through JDBC
 * metadata.
 */
public class CodeTemplate {

    private final String url;
    private final String username;
    private final String password;
    private final String basePackage;
    private final String author;

    private CodeTemplate(String url, String username, String password, String basePackage, String author) {
        this.url = url;
        this.username = username;
        this.password = password;
        this.basePackage = basePackage;
        this.author = author;
    }

    public static CodeTemplate getInstance(String url, String username, String password, String basePackage, String author) {
        return new CodeTemplate(url, username, password, basePackage, author);
    }

    /**
     * Writes basePackage.model.Entity, basePackage.mapper.EntityMapper and
     * basePackage.service.EntityService under sourceFolder and returns the three files.
     */
    public List<File> generate(String tableName, File sourceFolder) throws SQLException, IOException {
        // Each entry is {column name, Java type name, IS_AUTOINCREMENT value}; keys is sorted and
        // holds the primary-key column names.
        List<String[]> columns = new ArrayList<>();
        Set<String> keys = new TreeSet<>();
        String table;
        try (Connection connection = DriverManager.getConnection(url, username, password)) {
            DatabaseMetaData meta = connection.getMetaData();
            // A database that stores identifiers in upper case would not find a lower-case name,
            // so user_info is looked up as USER_INFO. That stored form also becomes the @Table
            // name and the base of the entity name.
            table = meta.storesUpperCaseIdentifiers() ? tableName.toUpperCase() : tableName;
            String catalog = connection.getCatalog();
            String schema = connection.getSchema();
            // getPrimaryKeys takes the table name as stored, not a pattern, so it needs no
            // escaping.
            try (ResultSet rs = meta.getPrimaryKeys(catalog, schema, table)) {
                while (rs.next()) {
                    keys.add(rs.getString("COLUMN_NAME"));
                }
            }
            String escape = meta.getSearchStringEscape();
            // getColumns treats the table argument as a LIKE pattern in which _ and % are
            // wildcards. Escaping them stops USER_INFO from also matching a table such as
            // USERXINFO and mixing its columns in.
            String pattern = table.replace("_", escape + "_").replace("%", escape + "%");
            try (ResultSet rs = meta.getColumns(catalog, schema, pattern, null)) {
                while (rs.next()) {
                    String column = rs.getString("COLUMN_NAME");
                    columns.add(new String[]{column, javaType(rs.getInt("DATA_TYPE")), rs.getString("IS_AUTOINCREMENT")});
                }
            }
        }
        // An unknown table returns no columns. Failing here also keeps methods non-empty for the
        // substring call below.
        if (columns.isEmpty()) {
            throw new SQLException("no such table: " + tableName);
        }
        String entity = camel(table, true);
        String header = "/**\n * " + table + "\n *\n * @author " + author + "\n */\n";

        StringBuilder fields = new StringBuilder();
        StringBuilder methods = new StringBuilder();
        // A sorted set keeps the import lines ordered and drops repeats when several columns share
        // a type.
        Set<String> imports = new TreeSet<>();
        imports.add("javax.persistence.Column");
        imports.add("javax.persistence.Table");
        for (String[] column : columns) {
            String field = camel(column[0], false);
            // Takes the simple name after the last dot, so java.math.BigDecimal becomes
            // BigDecimal. Names without a dot, such as Long, need no import.
            String type = column[1].substring(column[1].lastIndexOf('.') + 1);
            if (column[1].contains(".")) {
                imports.add(column[1]);
            }
            if (keys.contains(column[0])) {
                imports.add("javax.persistence.Id");
                fields.append("    @Id\n");
                // Only an auto-increment key gets GeneratedValue with the JDBC generator; other
                // key columns get @Id alone.
                if ("YES".equals(column[2])) {
                    imports.add("javax.persistence.GeneratedValue");
                    fields.append("    @GeneratedValue(generator = \"JDBC\")\n");
                }
            }
            fields.append("    @Column(name = \"").append(column[0]).append("\")\n")
                    .append("    private ").append(type).append(' ').append(field).append(";\n\n");
            String property = camel(column[0], true);
            methods.append("    public ").append(type).append(" get").append(property).append("() {\n")
                    .append("        return ").append(field).append(";\n    }\n\n")
                    .append("    public void set").append(property).append('(').append(type).append(' ').append(field).append(") {\n")
                    .append("        this.").append(field).append(" = ").append(field).append(";\n    }\n\n");
        }
        StringBuilder model = new StringBuilder("package " + basePackage + ".model;\n\n");
        for (String name : imports) {
            model.append("import ").append(name).append(";\n");
        }
        // Cutting the last character of methods leaves a single newline after the last setter, so
        // the closing brace follows it with no blank line.
        model.append('\n').append(header).append("@Table(name = \"").append(table).append("\")\n")
                .append("public class ").append(entity).append(" {\n\n").append(fields)
                .append(methods.substring(0, methods.length() - 1)).append("}\n");

        String mapper = "package " + basePackage + ".mapper;\n\n"
                + "import " + basePackage + ".model." + entity + ";\n"
                + "import com.callerex.mybatis.core.Mapper;\n\n" + header
                + "@org.apache.ibatis.annotations.Mapper\n"
                + "public interface " + entity + "Mapper extends Mapper<" + entity + "> {\n}\n";

        String service = "package " + basePackage + ".service;\n\n"
                + "import " + basePackage + ".mapper." + entity + "Mapper;\n"
                + "import " + basePackage + ".model." + entity + ";\n"
                + "import com.callerex.mybatis.core.AbstractService;\n\n"
                + "import org.springframework.stereotype.Service;\n\n" + header
                + "@Service\n"
                + "public class " + entity + "Service extends AbstractService<" + entity + "Mapper, " + entity + "> {\n}\n";

        List<File> files = new ArrayList<>();
        files.add(write(sourceFolder, "model", entity, model.toString()));
        files.add(write(sourceFolder, "mapper", entity + "Mapper", mapper));
        files.add(write(sourceFolder, "service", entity + "Service", service));
        return files;
    }

    private File write(File sourceFolder, String subPackage, String className, String source) throws IOException {
        // Package dots become directories; for example, base package gen.demo with mapper gives
        // gen/demo/mapper under sourceFolder.
        File folder = new File(sourceFolder, (basePackage + "." + subPackage).replace('.', File.separatorChar));
        folder.mkdirs();
        File file = new File(folder, className + ".java");
        // Files.write with no options creates or truncates the file, so a rerun replaces earlier
        // output.
        Files.write(file.toPath(), source.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Lower-cases the whole name; each underscore is dropped and upper-cases the next letter.
     * USER_NAME gives userName, or UserName with upperFirst. Repeated underscores act as one.
     */
    private static String camel(String name, boolean upperFirst) {
        StringBuilder result = new StringBuilder();
        boolean upper = upperFirst;
        for (char c : name.toLowerCase().toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                result.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return result.toString();
    }

    private static String javaType(int sqlType) {
        // Maps JDBC type codes to a Java type name, fully qualified when it is not in java.lang.
        // Any code not listed, such as VARCHAR, falls back to String.
        switch (sqlType) {
            case Types.BIGINT:
                return "Long";
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.TINYINT:
                return "Integer";
            case Types.DECIMAL:
            case Types.NUMERIC:
                return "java.math.BigDecimal";
            case Types.DOUBLE:
            case Types.FLOAT:
                return "Double";
            case Types.REAL:
                return "Float";
            case Types.BIT:
            case Types.BOOLEAN:
                return "Boolean";
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return "java.util.Date";
            default:
                return "String";
        }
    }
}
