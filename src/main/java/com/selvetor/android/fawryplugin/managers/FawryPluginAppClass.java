/*
 * One static, process-wide switch, which the test sets before each checkout launch.
 */
package com.selvetor.android.fawryplugin.managers;

public class FawryPluginAppClass {

    public static boolean skipCustomerInput;
}
