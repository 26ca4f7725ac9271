/*
 * Gson fills cargos from the cargos key of the answer, one SelectType per vehicle type offered for
 * selection.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.SelectType;

/**
 * Vehicle (car) types.
 */
public class CargoTypeResponse {

    @Expose
    @SerializedName("cargos")
    public ArrayList<SelectType> cargos;
}
