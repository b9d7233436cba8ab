package util;

public class QuickSort {

    private Integer[] array;  //Daqui vai sair o vetor Ordenado
    int contadorDeCusto;
    int numeroTrocas;

    public Integer[] getArray() {
        return array;
    }

    public QuickSort(Integer[] array){
        this.array =array;
        contadorDeCusto=0;
        numeroTrocas=0;
    }

    public void quicksort(int comeco, int fim){
        int p;

        if (comeco<fim){
            p=particiona(comeco, fim);
            quicksort(comeco, p-1);     //Ordena a esquerda
            quicksort(p+1, fim);        //Ordena a direita
        }
    }

    /**
     * Swaps the middle element to the start as pivot, moves smaller-or-equal values left and
     * larger right, then returns the pivot's final index.
     */
    private int particiona(int comeco, int fim) {
        contadorDeCusto +=1;
        Integer meio;
        int i, f;
        int pivo;

        //Escolhe-se o elemento do meio como pivo
        meio = array[(comeco+fim)/2];    //Troca o elemento do meio com o do começo

        array[(comeco+fim)/2] = array[comeco];
        array[comeco] = meio;

        i = comeco + 1;
        f = fim; //a última posição

        pivo = array[comeco];

        while (i <= f) {
            // The bound on fim stops i running past the range when every value is at most the
            // pivot.
            while ((i <= fim) && (array[i] <= pivo)) {
                i++;    //Percorre a partir do início
            }
            // No bound is needed here because array[comeco] holds the pivot, so f stops there at
            // the latest.
            while (array[f] > pivo) {
                f--;  //Percorre pelo final
            }
            if (i < f) {
                numeroTrocas++;
                Integer temp = array[i];
                array[i] = array[f];
                array[f] = temp;
            }
        }
        //Coloca  o pivo no lugar correto
        Integer tempy = array[comeco];
        // f ends on the last element not greater than the pivot, so swapping it to the start keeps
        // that side ordered.
        array[comeco] = array[f];
        array[f] = tempy;
        return f; //Retorna a posição final do pivo
    }
}
