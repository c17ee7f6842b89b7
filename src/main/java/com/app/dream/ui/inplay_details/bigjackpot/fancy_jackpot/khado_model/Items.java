/*
 * Gson model whose single list is parsed from the "khado" JSON key into FancyList elements; it
 * stays null if the key is absent.
 */
package com.app.dream.ui.inplay_details.bigjackpot.fancy_jackpot.khado_model;

import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Items{

	@SerializedName("khado")
	private List<FancyList> khado;

	public void setKhado(List<FancyList> khado){
		this.khado = khado;
	}

	public List<FancyList> getKhado(){
		return khado;
	}
}
