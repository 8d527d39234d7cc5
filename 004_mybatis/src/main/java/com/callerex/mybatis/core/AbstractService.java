/*
 * Base class for services that send every Service operation straight to an injected mapper of type
 * M. The constructor finds the entity class from the subclass's generic superclass declaration.
 * deleteByIds and findByIds always throw UnsupportedOperationException.
 */
package com.callerex.mybatis.core;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.exceptions.TooManyResultsException;
import org.springframework.beans.factory.annotation.Autowired;

import tk.mybatis.mapper.entity.Condition;

public abstract class AbstractService<M extends Mapper<T>, T> implements Service<T> {
	@Autowired
    protected M mapper;
    
    private Class<T> modelClass;

    /**
     * The subclass must extend AbstractService directly with concrete type arguments. Otherwise
     * the cast of the generic superclass fails.
     */
    @SuppressWarnings("unchecked")
	public AbstractService() {
        //通过反射来获取到参数化类型 AbstractService<M, T>，获取到model的具体类型  Class<T>
    	ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        // Index 1 is T, because M is at index 0. For example, a service declared as extending
        // AbstractService<UserMapper, User> stores User.class here.
        this.modelClass = (Class<T>) parameterizedType.getActualTypeArguments()[1];
    }

    @Override
    public int insert(T model) {
        // The selective insert writes only the properties that are not null.
        return mapper.insertSelective(model);
    }
    
    @Override
    public void insert(List<T> models){
    	mapper.insertList(models);
    }

    @Override
    public void deleteById(Object id) {
    	// A null id is ignored silently instead of being sent to the database.
    	if(id != null){
    		mapper.deleteByPrimaryKey(id);
    	}
    }

    @Override
    public void deleteByIds(String ids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void update(T model) {
        // Only non-null properties are written, so this cannot set a column to null.
        mapper.updateByPrimaryKeySelective(model);
    }

    @Override
    public T findById(Object id) {
        return mapper.selectByPrimaryKey(id);
    }
    
	@Override
	public T findBy(String fieldName, Object value) throws TooManyResultsException {
		Map<String, Object> params = new HashMap<>();
		// fieldName becomes the map key as it is given. selectOneBySelective describes its keys as
		// column names, not entity field names. If more than one row matches,
		// TooManyResultsException is thrown.
		params.put(fieldName, value);
		return mapper.selectOneBySelective(params);
	}

    @Override
    public List<T> findByIds(String ids) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<T> findByCondition(Condition condition) {
        return mapper.selectByCondition(condition);
    }

    @Override
    public List<T> findByParams(Map<String, ?> params) {
        return mapper.selectBySelective(params);
    }

    @Override
    public List<T> findAll() {
        return mapper.selectAll();
    }

	@Override
	public boolean exists(Object id) {
		return mapper.existsWithPrimaryKey(id);
	}

}
