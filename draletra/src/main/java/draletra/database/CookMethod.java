/*
 * Maps the COOKMETHOD table to a JPA entity with a database-generated id, a required name, and the
 * inverse side of the link from the Recipe rows that refer to it. The named queries fetch all rows
 * or match the id or the exact name. Equality and hashing rest only on the id, so two instances
 * match when they stand for the same stored row.
 */
package draletra.database;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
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
@Table(name = "COOKMETHOD")
@NamedQueries({
    @NamedQuery(name = "CookMethod.findAll", query = "SELECT c FROM CookMethod c"),
    @NamedQuery(name = "CookMethod.findByCookmethodid", query = "SELECT c FROM CookMethod c WHERE c.cookmethodid = :cookmethodid"),
    @NamedQuery(name = "CookMethod.findByName", query = "SELECT c FROM CookMethod c WHERE c.name = :name")})
public class CookMethod implements Serializable {
    private static final long serialVersionUID = 1L;

    // With IDENTITY the database assigns the key on insert, so a new instance keeps a null id
    // until it is persisted and flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "COOKMETHODID")
    private Integer cookmethodid;

    @Basic(optional = false)
    @Column(name = "NAME")
    private String name;

    // Recipe's cookmethod field owns the foreign key, so adding to this collection alone writes
    // nothing. No cascade is set, so saving or removing a CookMethod leaves its recipes untouched.
    @OneToMany(mappedBy = "cookmethod")
    private Collection<Recipe> recipeCollection;

    public CookMethod() {
    }

    public CookMethod(final Integer cookmethodid) {
        this.cookmethodid = cookmethodid;
    }

    public CookMethod(final Integer cookmethodid, final String name) {
        this.cookmethodid = cookmethodid;
        this.name = name;
    }

    public Integer getCookmethodid() {
        return this.cookmethodid;
    }

    public void setCookmethodid(final Integer cookmethodid) {
        this.cookmethodid = cookmethodid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Collection<Recipe> getRecipeCollection() {
        return this.recipeCollection;
    }

    public void setRecipeCollection(final Collection<Recipe> recipeCollection) {
        this.recipeCollection = recipeCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0, so every unsaved instance shares that value; a stored id of 5
        // hashes to 5.
        hash += (this.cookmethodid != null ? this.cookmethodid.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CookMethod)) {
            return false;
        }
        final CookMethod other = (CookMethod) object;
        // Returns false when only this id is null or when Integer.equals finds the ids differ; ids
        // 5 and 5 match even if the names differ.
        if ((this.cookmethodid == null && other.cookmethodid != null) || (this.cookmethodid != null && !this.cookmethodid.equals(other.cookmethodid))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "draletra.database.CookMethod[cookmethodid=" + this.cookmethodid + "]";
    }
    
}
