/*
 * A MyBatis plugin that wraps Executor.update and both query overloads, timing each call with the
 * wall clock and logging at info level. The SQL is taken from the BoundSql that the six-argument
 * query already carries, or else is built from the statement and parameter. Logging sits in a
 * finally block, so a failed statement is still timed and logged, and its exception still reaches
 * the caller.
 */
package com.callerex.mybatis.core;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 性能拦截器: logs each executed statement's id, SQL and the milliseconds it took.
 */
@Intercepts({
        @Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class}),
        @Signature(type = Executor.class, method = "query",
                args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}),
        @Signature(type = Executor.class, method = "query",
                args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class, CacheKey.class, BoundSql.class})})
public class PerformanceInterceptor implements Interceptor {

    private final Logger logger = LoggerFactory.getLogger(PerformanceInterceptor.class);

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement statement = (MappedStatement) args[0];
        // Only the six-argument query has a BoundSql at index 5; update, with two arguments, and
        // the four-argument query build one from the parameter at index 1.
        BoundSql boundSql = args.length == 6 ? (BoundSql) args[5] : statement.getBoundSql(args[1]);
        long start = System.currentTimeMillis();
        try {
            return invocation.proceed();
        } finally {
            // Each run of whitespace collapses to one space so a statement logs on a single line,
            // e.g. "select *\n  from t" becomes "select * from t".
            logger.info("{} used={}ms sql={}", statement.getId(), System.currentTimeMillis() - start,
                    boundSql.getSql().replaceAll("\\s+", " "));
        }
    }
}
