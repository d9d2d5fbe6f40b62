// Stand-in for Umeng's log switch (not rebuilt).
package com.umeng.common;

public class Log {
	public static boolean LOG = true;
}
