/*
 * Maps the RECIPEINGREDIENT join table to a JPA entity keyed by the embedded RecipeIngredientPK.
 * Each row ties one recipe to one ingredient and records a quantity and a unit. The RECIPE and
 * INGREDIENT columns are written through that key, while recipe1 and ingredient1 only read the
 * same columns as associations. quantityunit is the one link that is written through its own
 * field. The named queries filter by the key's recipe id, its ingredient id or an exact quantity,
 * and equality follows the key.
 */
package draletra.database;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "RECIPEINGREDIENT")
@NamedQueries({
    @NamedQuery(name = "RecipeIngredient.findAll", query = "SELECT r FROM RecipeIngredient r"),
    @NamedQuery(name = "RecipeIngredient.findByRecipe", query = "SELECT r FROM RecipeIngredient r WHERE r.recipeIngredientPK.recipe = :recipe"),
    @NamedQuery(name = "RecipeIngredient.findByIngredient", query = "SELECT r FROM RecipeIngredient r WHERE r.recipeIngredientPK.ingredient = :ingredient"),
    @NamedQuery(name = "RecipeIngredient.findByQuantity", query = "SELECT r FROM RecipeIngredient r WHERE r.quantity = :quantity")})
public class RecipeIngredient implements Serializable {
    private static final long serialVersionUID = 1L;
    // The two ints in this key are the stored RECIPE and INGREDIENT values. To point the row at
    // another recipe or ingredient, change them here, not through recipe1 or ingredient1.
    @EmbeddedId
    protected RecipeIngredientPK recipeIngredientPK;

    // A primitive double, so the constructors that do not set it leave it at 0.0.
    @Basic(optional = false)
    @Column(name = "QUANTITY")
    private double quantity;

    // insertable and updatable are false because the key already maps INGREDIENT, so setting
    // ingredient1 changes nothing in the stored row; keep it in line with the key's ingredient
    // value.
    @JoinColumn(name = "INGREDIENT", referencedColumnName = "INGREDIENTID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Ingredient ingredient1;

    // Unlike the other two links, this one owns its column and is required, so it must be set
    // before the entity is persisted.
    @JoinColumn(name = "QUANTITYUNIT", referencedColumnName = "QUANTITYUNITID")
    @ManyToOne(optional = false)
    private QuantityUnit quantityunit;

    // Like ingredient1, this is a read-only view of the RECIPE column that the key writes.
    @JoinColumn(name = "RECIPE", referencedColumnName = "RECIPEID", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Recipe recipe1;

    public RecipeIngredient() {
    }

    public RecipeIngredient(final RecipeIngredientPK recipeIngredientPK) {
        this.recipeIngredientPK = recipeIngredientPK;
    }

    public RecipeIngredient(final RecipeIngredientPK recipeIngredientPK, final double quantity) {
        this.recipeIngredientPK = recipeIngredientPK;
        this.quantity = quantity;
    }

    // Builds the key from raw ids: recipe 3 and ingredient 7 give RecipeIngredientPK[recipe=3,
    // ingredient=7]. The quantity stays 0.0 and the three associations stay null.
    public RecipeIngredient(final int recipe, final int ingredient) {
        this.recipeIngredientPK = new RecipeIngredientPK(recipe, ingredient);
    }

    public RecipeIngredientPK getRecipeIngredientPK() {
        return this.recipeIngredientPK;
    }

    public void setRecipeIngredientPK(final RecipeIngredientPK recipeIngredientPK) {
        this.recipeIngredientPK = recipeIngredientPK;
    }

    public double getQuantity() {
        return this.quantity;
    }

    public void setQuantity(final double quantity) {
        this.quantity = quantity;
    }

    public Ingredient getIngredient1() {
        return this.ingredient1;
    }

    public void setIngredient1(final Ingredient ingredient1) {
        this.ingredient1 = ingredient1;
    }

    public QuantityUnit getQuantityunit() {
        return this.quantityunit;
    }

    public void setQuantityunit(final QuantityUnit quantityunit) {
        this.quantityunit = quantityunit;
    }

    public Recipe getRecipe1() {
        return this.recipe1;
    }

    public void setRecipe1(final Recipe recipe1) {
        this.recipe1 = recipe1;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's sum-based hash, or gives 0 when no key is set.
        hash += (this.recipeIngredientPK != null ? this.recipeIngredientPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RecipeIngredient)) {
            return false;
        }
        final RecipeIngredient other = (RecipeIngredient) object;
        if ((this.recipeIngredientPK == null && other.recipeIngredientPK != null) || (this.recipeIngredientPK != null && !this.recipeIngredientPK.equals(other.recipeIngredientPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "draletra.database.RecipeIngredient[recipeIngredientPK=" + this.recipeIngredientPK + "]";
    }

}
