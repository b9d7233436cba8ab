-- Tables of Atena. Column order matters: the repositories insert and read by position.
CREATE TABLE Escola_Parceira (cod_escola INT AUTO_INCREMENT PRIMARY KEY, nome VARCHAR(255), telefone VARCHAR(255),
	responsavel VARCHAR(255), endereco VARCHAR(255));

CREATE TABLE Aluno (cod_aluno INT AUTO_INCREMENT PRIMARY KEY, nome VARCHAR(255), cpf VARCHAR(255), rg VARCHAR(255),
	endereco VARCHAR(255), sexo CHAR(1), data_nasc VARCHAR(10), alergias VARCHAR(255), escola VARCHAR(255),
	serie VARCHAR(255), nome_mae VARCHAR(255), prof_mae VARCHAR(255), nome_pai VARCHAR(255), prof_pai VARCHAR(255),
	autorizacao CHAR(1), dia_venc INT, desconto FLOAT, foto LONGBLOB, irmao CHAR(1), telefone1 VARCHAR(255),
	telefone2 VARCHAR(255), telefone3 VARCHAR(255), cod_escola INT, email VARCHAR(255), plano_saude VARCHAR(255),
	data_matricula VARCHAR(10));

CREATE TABLE Funcionario (cpf VARCHAR(255) PRIMARY KEY, rg VARCHAR(255), nome VARCHAR(255), sexo CHAR(1),
	data_nascimento VARCHAR(255), endereco VARCHAR(255), email VARCHAR(255), funcao VARCHAR(255), salario FLOAT,
	telefone VARCHAR(255));

CREATE TABLE Professor (cpf_professor VARCHAR(255) PRIMARY KEY, hora_aula FLOAT);

CREATE TABLE Atendente (cpf_atendente VARCHAR(255) PRIMARY KEY, login VARCHAR(255), senha VARCHAR(255), permissao INT);

CREATE TABLE Modalidade (nome VARCHAR(255) PRIMARY KEY, valor DOUBLE);

CREATE TABLE Turma (codigo_turma INT AUTO_INCREMENT PRIMARY KEY, nome_modalidade VARCHAR(255), cpf_prof VARCHAR(255),
	nome VARCHAR(255), idade_minima INT, idade_maxima INT, sala INT);

CREATE TABLE Dias (dias VARCHAR(255), codigo_turma INT, hora_inicio INT, minuto_inicio INT, hora_final INT,
	minuto_final INT, PRIMARY KEY (dias, codigo_turma));

CREATE TABLE Compoe (codigo_turma INT, cod_aluno INT);

CREATE TABLE Festival (codigo_festival INT AUTO_INCREMENT PRIMARY KEY, nome VARCHAR(255), data_do_festival VARCHAR(255),
	horario VARCHAR(255), lotacao_maxima INT, local_festival VARCHAR(255));

CREATE TABLE Danca (codigo_danca INT AUTO_INCREMENT PRIMARY KEY, nome VARCHAR(255), codigo_festival INT, valor DOUBLE);

CREATE TABLE Participa (cod_aluno INT, codigo_danca INT);

CREATE TABLE Ingresso (local_assento VARCHAR(255), codigo_festival INT, valor DOUBLE);

CREATE TABLE Despesa (cod_despesa INT AUTO_INCREMENT PRIMARY KEY, cpf_atendente VARCHAR(255), data_vencimento VARCHAR(255),
	data_pagamento VARCHAR(255), valor FLOAT, descricao VARCHAR(255));

CREATE TABLE Pagamento_Mensalidade (mes_ano CHAR(6), cod_aluno INT, data_pagamento VARCHAR(255), valor_pago DOUBLE);

-- The first attendant, allowed to manage staff, so that a first login is possible: login admin,
-- password admin, kept hashed as RepositorioFuncionario keeps every password.
INSERT INTO Funcionario VALUES ('00000000000', '0', 'Administrador', 'M', '01/01/1980', '#####', '', 'Atendente', 0, '');
INSERT INTO Atendente VALUES ('00000000000', 'admin',
	'pbkdf2$210000$DFlKdYESZwrVrrB+VuUEEQ==$pn1dKAe/sZZ9qnfEZveIkuDph54OXurBt/8Jw5lN9nI=', 1);
