/*
 * Holds a single permission name as a string constant, nested under permission.
 */
package br.com.velvonia.gravadoranovotempo;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.example.mapa.permission.MAPS_RECEIVE";
    }
}
