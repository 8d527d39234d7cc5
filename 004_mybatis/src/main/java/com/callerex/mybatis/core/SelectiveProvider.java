/*
 * Builds the dynamic SQL scripts behind the selective mapper methods, whose parameter is a map
 * keyed by column name. Each method reads the entity class from the statement and walks its
 * columns. It wraps each clause in an if-test on whether the map holds that column's key, so
 * MyBatis decides on each call which clauses remain. Values are bound as #{} parameters named
 * after the column, not the property.
 */
package com.callerex.mybatis.core;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.mapperhelper.EntityHelper;
import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.mapperhelper.MapperTemplate;
import tk.mybatis.mapper.mapperhelper.SqlHelper;

/**
 * SQL of SelectiveMapper. The map's keys are column names; each given column of the entity is
 * compared with its value as a parameter, and keys that are not columns are left out.
 */
public class SelectiveProvider extends MapperTemplate {

    public SelectiveProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    /**
     * The result type is set to the entity so that rows map back to it. An empty map leaves the
     * where block empty and selects every row. The where tag drops the leading AND, so {user_name:
     * bob} gives WHERE user_name = ?.
     */
    public String selectBySelective(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        setResultType(ms, entityClass);
        StringBuilder sql = new StringBuilder();
        sql.append(SqlHelper.selectAllColumns(entityClass));
        sql.append(SqlHelper.fromTable(entityClass, tableName(entityClass)));
        sql.append("<where>");
        for (EntityColumn column : EntityHelper.getColumns(entityClass)) {
            sql.append(ifGiven(column, " AND " + column.getColumn() + " = #{" + column.getColumn() + "}"));
        }
        sql.append("</where>");
        return sql.toString();
    }

    public String selectOneBySelective(MappedStatement ms) {
        return selectBySelective(ms);
    }

    public String updateBySelective(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        StringBuilder sql = new StringBuilder();
        sql.append(SqlHelper.updateTable(entityClass, tableName(entityClass)));
        sql.append("<set>");
        for (EntityColumn column : EntityHelper.getColumns(entityClass)) {
            // Key columns are never set; they only pick the row in the where block below. Those
            // clauses have no if-test, so the map must hold every key. For example, {id: 5, age:
            // 21} gives SET age = ? WHERE id = ?, and the set tag strips the trailing comma.
            if (!column.isId()) {
                sql.append(ifGiven(column, column.getColumn() + " = #{" + column.getColumn() + "},"));
            }
        }
        sql.append("</set><where>");
        for (EntityColumn column : EntityHelper.getPKColumns(entityClass)) {
            sql.append(" AND ").append(column.getColumn()).append(" = #{").append(column.getColumn()).append("}");
        }
        sql.append("</where>");
        return sql.toString();
    }

    private static String ifGiven(EntityColumn column, String contents) {
        // Tests containsKey, not null: a key mapped to null still yields its clause.
        return "<if test=\"_parameter.containsKey('" + column.getColumn() + "')\">" + contents + "</if>";
    }
}
