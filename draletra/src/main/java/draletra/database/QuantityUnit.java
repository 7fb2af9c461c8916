/*
 * Maps the QUANTITYUNIT table to a JPA entity with a database-generated id, a required name, a
 * required unit string, and the inverse side of the RecipeIngredient rows that use it. The named
 * queries select all rows or match the id, the name or the unit exactly. Every entity-manager
 * operation on a unit cascades to the RecipeIngredient entities in its collection, so persisting,
 * merging or removing a unit carries over to them. Equality and hashing rest only on the id.
 */
package draletra.database;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "QUANTITYUNIT")
@NamedQueries({
    @NamedQuery(name = "QuantityUnit.findAll", query = "SELECT q FROM QuantityUnit q"),
    @NamedQuery(name = "QuantityUnit.findByQuantityunitid", query = "SELECT q FROM QuantityUnit q WHERE q.quantityunitid = :quantityunitid"),
    @NamedQuery(name = "QuantityUnit.findByName", query = "SELECT q FROM QuantityUnit q WHERE q.name = :name"),
    @NamedQuery(name = "QuantityUnit.findByUnit", query = "SELECT q FROM QuantityUnit q WHERE q.unit = :unit")})
public class QuantityUnit implements Serializable {
    private static final long serialVersionUID = 1L;

    // The database fills this key on insert, so it is null before the entity is persisted and
    // flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "QUANTITYUNITID")
    private Integer quantityunitid;

    @Basic(optional = false)
    @Column(name = "NAME")
    private String name;

    @Basic(optional = false)
    @Column(name = "UNIT")
    private String unit;

    // RecipeIngredient.quantityunit owns the QUANTITYUNIT foreign key. With CascadeType.ALL,
    // removing this unit through the entity manager also removes the RecipeIngredient entities
    // held in this collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "quantityunit")
    private Collection<RecipeIngredient> recipeIngredientCollection;

    public QuantityUnit() {
    }

    // Builds an instance that holds only the id and leaves name and unit null, so it cannot be
    // inserted as it stands because both columns are required.
    public QuantityUnit(final Integer quantityunitid) {
        this.quantityunitid = quantityunitid;
    }

    public QuantityUnit(final Integer quantityunitid, final String name, final String unit) {
        this.quantityunitid = quantityunitid;
        this.name = name;
        this.unit = unit;
    }

    public Integer getQuantityunitid() {
        return this.quantityunitid;
    }

    public void setQuantityunitid(final Integer quantityunitid) {
        this.quantityunitid = quantityunitid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public Collection<RecipeIngredient> getRecipeIngredientCollection() {
        return this.recipeIngredientCollection;
    }

    public void setRecipeIngredientCollection(final Collection<RecipeIngredient> recipeIngredientCollection) {
        this.recipeIngredientCollection = recipeIngredientCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0; a stored id of 4 hashes to 4.
        hash += (this.quantityunitid != null ? this.quantityunitid.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof QuantityUnit)) {
            return false;
        }
        final QuantityUnit other = (QuantityUnit) object;
        // Returns false when only this id is null or when Integer.equals finds the ids differ; ids
        // 4 and 4 match even if name or unit differ.
        if ((this.quantityunitid == null && other.quantityunitid != null) || (this.quantityunitid != null && !this.quantityunitid.equals(other.quantityunitid))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "draletra.database.QuantityUnit[quantityunitid=" + this.quantityunitid + "]";
    }
    
}
