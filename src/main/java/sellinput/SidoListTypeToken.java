package sellinput;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import kr.co.fenrelio.joinsauto.data.dto.response.main.JoinsCom0001Sub1Dto;

/** The type of the stored "SIDO_LIST": a JSON list of regions. */
public final class SidoListTypeToken extends TypeToken<List<JoinsCom0001Sub1Dto>> {
}
