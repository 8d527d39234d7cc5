/*
 * Turns exceptions thrown by controllers into Response bodies. Spring picks the handler whose
 * declared type is closest to the thrown exception, so the Exception handler only gets what the
 * others don't match. ServiceException and the catch-all reply with HTTP 200 and put the real code
 * in the body. The framework errors use 400, 405 or 404 as the HTTP status.
 */
package com.callerex.web.core;

import com.callerex.base.api.Response;
import com.callerex.base.exception.ServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.NoHandlerFoundException;

@ControllerAdvice
public class WebExceptionHandler {

	private static final Logger logger = LoggerFactory.getLogger(WebExceptionHandler.class);

	@ExceptionHandler(HttpMessageNotReadableException.class)
	@ResponseStatus(HttpStatus.BAD_REQUEST)
	@ResponseBody
	public Response format(HttpMessageNotReadableException e) {
		Response resp = Response.fail();
		resp.setCode(HttpStatus.BAD_REQUEST.value());
		resp.setMessage("不支持的数据格式");
		return resp;
	}

	@ExceptionHandler({ HttpMediaTypeNotSupportedException.class, HttpRequestMethodNotSupportedException.class })
	@ResponseStatus(HttpStatus.METHOD_NOT_ALLOWED)
	@ResponseBody
	public Response mediaTypeNotSupported(Exception e) {
		Response resp = Response.fail();
		resp.setCode(HttpStatus.METHOD_NOT_ALLOWED.value());
		resp.setMessage("不支持的请求或数据类型");
		return resp;
	}

	@ExceptionHandler(MissingServletRequestParameterException.class)
	@ResponseStatus(HttpStatus.NOT_FOUND)
	@ResponseBody
	public Response missing(Exception e) {
		// Replies with HTTP 404 and passes the framework's message, which names the missing
		// parameter, to the client.
		return Response.fail(e.getMessage());
	}

	@ExceptionHandler(NoHandlerFoundException.class)
	@ResponseStatus(HttpStatus.NOT_FOUND)
	public ModelAndView noHandlerFoundException(NoHandlerFoundException e) {
		// Returning null gives no view and no body, so the client only receives the 404 status.
		return null;
	}
	
	@ExceptionHandler(ServiceException.class)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public Response errorHandler(ServiceException e) {
		logger.warn("ServiceException", e);
		Response resp = Response.fail();
		// The business code and message come from the exception itself, so clients see them
		// exactly as thrown.
		resp.setCode(e.getCode());
		resp.setMessage(e.getMessage());
		return resp;
	}

	@ExceptionHandler(Exception.class)
	@ResponseStatus(HttpStatus.OK)
	@ResponseBody
	public Response errorHandler(Exception e) {
		logger.warn("其它错误", e);
		Response resp = Response.fail();
		// Details stay in the log; the client only sees code 500 and a generic retry message.
		resp.setCode(HttpStatus.INTERNAL_SERVER_ERROR.value());
		resp.setMessage("网络异常，请稍后重试");
		return resp;
	}

	

}
