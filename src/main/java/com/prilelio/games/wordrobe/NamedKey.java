/*
 * Key whose equality and hash depend only on its name, so two keys with equal names match in hash
 * maps and sets.
 */
package com.prilelio.games.wordrobe;

public class NamedKey {

    private String name;

    public NamedKey(String name, boolean found) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check keeps an instance of any subclass from ever equalling a NamedKey.
        if (obj == null || NamedKey.class != obj.getClass()) {
            return false;
        }

        NamedKey other = (NamedKey) obj;
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
