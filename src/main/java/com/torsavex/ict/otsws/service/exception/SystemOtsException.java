/*
 * Wraps a lower-level cause in an unchecked exception so it can be thrown upward without a throws
 * clause.
 */
package com.torsavex.ict.otsws.service.exception;

/**
 * 系统异常 非受检异常，包装底层异常向上抛出
 * 
 */
public class SystemOtsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SystemOtsException(Throwable cause) {
        super(cause);
    }
}
