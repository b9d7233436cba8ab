/*
 * Tests that updating the day stored under a day name and class code moves it to the new name,
 * code and times, and leaves nothing under the old code.
 */
package repositorios;

import static org.junit.jupiter.api.Assertions.assertEquals;

import banco.BancoDeTeste;

import basicas.Dias;

import org.junit.jupiter.api.Test;

class RepositorioDiasTest {

	@Test
	void diaAtualizadoComNovoDiaETurmaGuardaOsNovosHorarios() throws Exception {
		// Clears the database so the inserted day is the only row.
		BancoDeTeste.limpar();
		RepositorioDias repositorio = new RepositorioDias();
		repositorio.inserirDias(new Dias("Segunda", 1, 8, 0, 9, 0));

		repositorio.atualizarDias("Segunda", 1, new Dias("Quarta", 2, 14, 30, 15, 45));
		assertEquals(0, repositorio.consultarDiasPorCodigoTurma(1).size());
		Dias dia = repositorio.consultarDiasPorCodigoTurma(2).get(0);
		assertEquals("Quarta 14:30 15:45", dia.getDia() + " " + dia.getHoraInicio() + ":" + dia.getMinutoInicio() + " "
				+ dia.getHoraFinal() + ":" + dia.getMinutoFinal());
	}
}
