/*
 * Stand-in for the old Google Maps add-on's OverlayItem, which no registry here serves.
 * PontoVendaDetalhe only names it as the type of a list it keeps; it has no members.
 */
package com.google.android.maps;

public class OverlayItem {
}
