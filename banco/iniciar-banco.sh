#!/usr/bin/env bash
# Starts the MariaDB server of Atena on this machine and leaves it running: its own data folder
# (banco/dados), port 3307 on localhost, table names case-insensitive from the first start. A new
# data folder gets the databases atena (the program's) and atena_teste (the tests'), each with the
# tables of atena.sql, and the user atena with password atena.
set -euo pipefail
cd "$(dirname "$0")"
dados="$PWD/dados"
soquete="$dados/mariadb.sock"
export PATH="$PATH:/usr/sbin:/usr/local/sbin"
cliente() { mariadb --no-defaults --socket="$soquete" -uroot "$@"; }

if [ -S "$soquete" ] && mariadb-admin --no-defaults --socket="$soquete" -uroot ping >/dev/null 2>&1; then
	echo "Banco de dados já está rodando na porta 3307"
	exit 0
fi

novo=0
if [ ! -d "$dados/mysql" ]; then
	mariadb-install-db --no-defaults --datadir="$dados" --user="$(id -un)" --lower-case-table-names=1 \
		--auth-root-authentication-method=normal >"$PWD/instalacao.log" 2>&1
	novo=1
fi

nohup mariadbd --no-defaults --datadir="$dados" --socket="$soquete" --pid-file="$dados/mariadb.pid" \
	--port=3307 --bind-address=127.0.0.1 --lower-case-table-names=1 --user="$(id -un)" \
	--character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci >"$dados/servidor.log" 2>&1 &

for _ in $(seq 60); do
	mariadb-admin --no-defaults --socket="$soquete" -uroot ping >/dev/null 2>&1 && break
	sleep 1
done
mariadb-admin --no-defaults --socket="$soquete" -uroot ping >/dev/null

if [ "$novo" = 1 ]; then
	for banco in atena atena_teste; do
		cliente -e "CREATE DATABASE $banco"
		cliente "$banco" <atena.sql
	done
	cliente -e "CREATE USER atena@localhost IDENTIFIED BY 'atena'; CREATE USER atena@'127.0.0.1' IDENTIFIED BY 'atena';
		GRANT ALL ON atena.* TO atena@localhost; GRANT ALL ON atena_teste.* TO atena@localhost;
		GRANT ALL ON atena.* TO atena@'127.0.0.1'; GRANT ALL ON atena_teste.* TO atena@'127.0.0.1';"
fi
echo "Banco de dados rodando na porta 3307"
