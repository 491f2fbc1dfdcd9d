/*
 * Declares another empty package-private class, with no members at all.
 */
package app.syrivel.com.hdpokewallpaper.Model;

class EmptyModelB {
}
