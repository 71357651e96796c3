package com.velrino.aol.program_material.model.programMaterials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The older version's program material response, as the server sends it (read with Gson). */
public class ProgramMaterialResponse {
    @SerializedName("data")
    @Expose
    private ProgramMaterialData data;

    public ProgramMaterialData getData() {
        return data;
    }
}
