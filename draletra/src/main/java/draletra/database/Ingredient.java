/*
 * JPA entity for one ingredient, a name with a generated integer key, with named queries that list
 * all ingredients or find one by name. Identity follows the key alone, so a saved ingredient
 * equals any Ingredient carrying the same id, whatever its name.
 */
package draletra.database;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entity for the INGREDIENT table. The id comes from a database identity column, so it stays null
 * until the entity is persisted and flushed.
 */
@Entity
@Table(name = "INGREDIENT")
@NamedQueries({
    // findByName uses = on the name, with no pattern matching.
    @NamedQuery(name = "Ingredient.findAll", query = "SELECT i FROM Ingredient i"),
    @NamedQuery(name = "Ingredient.findByName", query = "SELECT i FROM Ingredient i WHERE i.name = :name")})
public class Ingredient implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "INGREDIENTID")
    private Integer ingredientid;

    @Basic(optional = false)
    @Column(name = "NAME")
    private String name;

    public Ingredient() {
    }

    // A key-only instance, with its name left null.
    public Ingredient(final Integer ingredientid) {
        this.ingredientid = ingredientid;
    }

    public Integer getIngredientid() {
        return this.ingredientid;
    }

    public void setIngredientid(final Integer ingredientid) {
        this.ingredientid = ingredientid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        // Zero for an ingredient not yet given an id, otherwise the id's own hash.
        int hash = 0;
        hash += (this.ingredientid != null ? this.ingredientid.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof Ingredient)) {
            return false;
        }
        final Ingredient other = (Ingredient) object;
        // Equal when both ids are null or both are equal integers. For example, ids 7 and 7 are
        // equal, and 7 and null are not.
        if ((this.ingredientid == null && other.ingredientid != null) || (this.ingredientid != null && !this.ingredientid.equals(other.ingredientid))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "draletra.database.Ingredient[ingredientid=" + this.ingredientid + "]";
    }

}
