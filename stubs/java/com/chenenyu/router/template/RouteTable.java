/*
 * Stand-in for the chenenyu Router library (no registry serves it): the interface that each module's
 * generated route table (com.chenenyu.router.apt.*RouteTable) implements.
 */
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
