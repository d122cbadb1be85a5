/*
 * Holds only a name string, with no Gson annotations and no methods.
 */
package com.brivevel.japps.bean;

public class MockBean {

    public String name;

}
