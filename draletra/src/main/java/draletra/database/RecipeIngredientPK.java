/*
 * A composite key embedded in RecipeIngredient, made of the RECIPE and INGREDIENT column values as
 * plain ints. Two keys are equal only when both ints match, and the hash is their sum.
 */
package draletra.database;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RecipeIngredientPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "RECIPE")
    private int recipe;

    @Basic(optional = false)
    @Column(name = "INGREDIENT")
    private int ingredient;

    /**
     * The no-argument constructor that JPA needs leaves both ints at 0.
     */
    public RecipeIngredientPK() {
    }

    public RecipeIngredientPK(final int recipe, final int ingredient) {
        this.recipe = recipe;
        this.ingredient = ingredient;
    }

    public int getRecipe() {
        return this.recipe;
    }

    public void setRecipe(final int recipe) {
        this.recipe = recipe;
    }

    public int getIngredient() {
        return this.ingredient;
    }

    public void setIngredient(final int ingredient) {
        this.ingredient = ingredient;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The sum can wrap past Integer.MAX_VALUE. Recipe 3 with ingredient 4 and recipe 4 with
        // ingredient 3 both hash to 7, and equals still tells them apart.
        hash += this.recipe;
        hash += this.ingredient;
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RecipeIngredientPK)) {
            return false;
        }
        final RecipeIngredientPK other = (RecipeIngredientPK) object;
        if (this.recipe != other.recipe) {
            return false;
        }
        if (this.ingredient != other.ingredient) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "draletra.database.RecipeIngredientPK[recipe=" + this.recipe + ", ingredient=" + this.ingredient + "]";
    }
    
}
