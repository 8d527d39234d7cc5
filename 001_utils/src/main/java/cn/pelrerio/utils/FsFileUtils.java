package cn.pelrerio.utils;

/**
 * Base of FsClassHelper.
 */
public class FsFileUtils {
}
